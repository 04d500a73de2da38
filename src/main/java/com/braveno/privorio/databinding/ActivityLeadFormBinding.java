/*
 * Holds typed references to the lead-form screen's views so callers skip repeated id lookups.
 * inflate builds the view tree from R.layout.activity_lead_form and hands its root to bind. bind
 * finds all fifteen child views by id and passes them to the private constructor, together with
 * the root cast to LinearLayout. Instances only come from these static factories, so each final
 * field is set once to a non-null view. If any id is absent under the root, bind throws instead of
 * returning a partial binding.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLeadFormBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is LinearLayout rather than View,
   * so callers get the concrete type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextInputEditText distanceInput;

  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final TextInputEditText mobile1Input;

  @NonNull
  public final TextInputEditText mobile2Input;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText pincodeInput;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputEditText sourceRemark;

  @NonNull
  public final Spinner sourceSpinner;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ChipGroup whatsappChoice;

  /**
   * Private so instances only come from bind, which has already null-checked every argument; the
   * constructor itself checks nothing.
   */
  private ActivityLeadFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView deleteButton, @NonNull TextInputEditText distanceInput,
      @NonNull Spinner districtSpinner, @NonNull TextInputEditText mobile1Input,
      @NonNull TextInputEditText mobile2Input, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText pincodeInput, @NonNull MaterialButton saveButton,
      @NonNull TextInputEditText sourceRemark, @NonNull Spinner sourceSpinner,
      @NonNull Spinner stateSpinner, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle, @NonNull ChipGroup whatsappChoice) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.distanceInput = distanceInput;
    this.districtSpinner = districtSpinner;
    this.mobile1Input = mobile1Input;
    this.mobile2Input = mobile2Input;
    this.nameInput = nameInput;
    this.pincodeInput = pincodeInput;
    this.saveButton = saveButton;
    this.sourceRemark = sourceRemark;
    this.sourceSpinner = sourceSpinner;
    this.stateSpinner = stateSpinner;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.whatsappChoice = whatsappChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLeadFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so the parent only supplies the root's layout params,
   * then adds the root itself when asked. parent must be non-null whenever attachToParent is true,
   * because it is dereferenced directly.
   */
  @NonNull
  public static ActivityLeadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lead_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with bind, so an inflated tree that lacks a view fails the
    // same way as a tree the caller supplies.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in field order and builds the binding only once
   * all are found. rootView must itself be a LinearLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityLeadFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return and falls to the error path below, with id still holding the id
    // that failed. For example, if deleteButton and saveButton were both missing, the checks stop
    // at deleteButton and only that name is reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.distanceInput;
      TextInputEditText distanceInput = ViewBindings.findChildViewById(rootView, id);
      if (distanceInput == null) {
        break missingId;
      }

      id = R.id.districtSpinner;
      Spinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.mobile1Input;
      TextInputEditText mobile1Input = ViewBindings.findChildViewById(rootView, id);
      if (mobile1Input == null) {
        break missingId;
      }

      id = R.id.mobile2Input;
      TextInputEditText mobile2Input = ViewBindings.findChildViewById(rootView, id);
      if (mobile2Input == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.pincodeInput;
      TextInputEditText pincodeInput = ViewBindings.findChildViewById(rootView, id);
      if (pincodeInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sourceRemark;
      TextInputEditText sourceRemark = ViewBindings.findChildViewById(rootView, id);
      if (sourceRemark == null) {
        break missingId;
      }

      id = R.id.sourceSpinner;
      Spinner sourceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sourceSpinner == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.whatsappChoice;
      ChipGroup whatsappChoice = ViewBindings.findChildViewById(rootView, id);
      if (whatsappChoice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null.
      return new ActivityLeadFormBinding((LinearLayout) rootView, backButton, deleteButton,
          distanceInput, districtSpinner, mobile1Input, mobile2Input, nameInput, pincodeInput,
          saveButton, sourceRemark, sourceSpinner, stateSpinner, toolbarSubtitle, toolbarTitle,
          whatsappChoice);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example one ending in id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
