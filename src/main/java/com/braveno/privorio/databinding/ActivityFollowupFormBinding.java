/*
 * Wraps the activity_followup_form layout, whose root is a LinearLayout, and exposes ten of its
 * children as final typed fields. These are two text inputs, three chip groups, a spinner, two
 * toolbar texts, a back image and a save button. inflate builds the tree and passes its root to
 * bind, which resolves each child by id. bind stops at the first absent child with a
 * NullPointerException that names it. A successful bind fills every field, so no field needs a
 * null check after construction.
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

public final class ActivityFollowupFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final ChipGroup isVisitedChips;

  @NonNull
  public final ChipGroup reachChips;

  @NonNull
  public final TextInputEditText remark2Input;

  @NonNull
  public final Spinner remarkSpinner;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ChipGroup typeChips;

  private ActivityFollowupFormBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextInputEditText dateInput,
      @NonNull ChipGroup isVisitedChips, @NonNull ChipGroup reachChips,
      @NonNull TextInputEditText remark2Input, @NonNull Spinner remarkSpinner,
      @NonNull MaterialButton saveButton, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle, @NonNull ChipGroup typeChips) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dateInput = dateInput;
    this.isVisitedChips = isVisitedChips;
    this.reachChips = reachChips;
    this.remark2Input = remark2Input;
    this.remarkSpinner = remarkSpinner;
    this.saveButton = saveButton;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.typeChips = typeChips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowupFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build layout params for the root from its
    // layout_ attributes. Attaching is done separately below so that the returned view stays the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_followup_form, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here, since parent is
      // dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowupFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each required id is stored in id before its lookup, so when a lookup returns null the break
    // leaves id holding exactly the missing view. For example, a layout without remarkSpinner
    // reports remarkSpinner even though the five views before it were found.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the root's descendants and returns null, rather than throwing,
      // when none matches.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dateInput;
      TextInputEditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.isVisitedChips;
      ChipGroup isVisitedChips = ViewBindings.findChildViewById(rootView, id);
      if (isVisitedChips == null) {
        break missingId;
      }

      id = R.id.reachChips;
      ChipGroup reachChips = ViewBindings.findChildViewById(rootView, id);
      if (reachChips == null) {
        break missingId;
      }

      id = R.id.remark2Input;
      TextInputEditText remark2Input = ViewBindings.findChildViewById(rootView, id);
      if (remark2Input == null) {
        break missingId;
      }

      id = R.id.remarkSpinner;
      Spinner remarkSpinner = ViewBindings.findChildViewById(rootView, id);
      if (remarkSpinner == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      id = R.id.typeChips;
      ChipGroup typeChips = ViewBindings.findChildViewById(rootView, id);
      if (typeChips == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFollowupFormBinding((LinearLayout) rootView, backButton, dateInput,
          isVisitedChips, reachChips, remark2Input, remarkSpinner, saveButton, toolbarSubtitle,
          toolbarTitle, typeChips);
    }
    // Reached only through a break; getResourceName gives the readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
