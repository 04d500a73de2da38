/*
 * Maps the views of the activity_add_influencer layout, whose root is a LinearLayout, to typed
 * public fields so that screen code needs no repeated lookups. inflate builds the layout and then
 * calls bind. bind looks up eleven required child ids in a fixed order and either returns a
 * binding holding every view or throws, naming the first id it could not find. The constructor is
 * private and all fields are final, so instances come only from the static methods, and their
 * fields never change.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddInfluencerBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type narrows the ViewBinding root to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView backButton;

  public final ImageView deleteButton;

  public final CircleImageView imgPreview;

  public final TextInputEditText mobileInput;

  public final TextInputEditText nameInput;

  public final MaterialButton saveButton;

  public final MaterialButton selectImageButton;

  public final LinearLayout toolbar;

  public final TextView toolbarSubtitle;

  public final TextView toolbarTitle;

  public final Spinner typeSpinner;

  private ActivityAddInfluencerBinding(LinearLayout rootView, ImageView backButton,
      ImageView deleteButton, CircleImageView imgPreview,
      TextInputEditText mobileInput, TextInputEditText nameInput,
      MaterialButton saveButton, MaterialButton selectImageButton,
      LinearLayout toolbar, TextView toolbarSubtitle,
      TextView toolbarTitle, Spinner typeSpinner) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.imgPreview = imgPreview;
    this.mobileInput = mobileInput;
    this.nameInput = nameInput;
    this.saveButton = saveButton;
    this.selectImageButton = selectImageButton;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.typeSpinner = typeSpinner;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root receives no layout parameters from a container and is not
   * attached anywhere.
   */
  public static ActivityAddInfluencerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddInfluencerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. bind therefore receives the right view, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_add_influencer, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddInfluencerBinding bind(View rootView) {
    // Declared outside the labeled block so it still holds the id that failed after a break, for
    // use in the exception message.
    int id;
    // A null lookup breaks out at once and skips every later one. For example, if backButton is
    // found but deleteButton is not, id equals R.id.deleteButton on exit and the message names
    // that view.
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

      id = R.id.imgPreview;
      CircleImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      TextInputEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectImageButton;
      MaterialButton selectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.typeSpinner;
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed. The cast requires the view passed to
      // bind to be a LinearLayout, otherwise a ClassCastException is raised.
      return new ActivityAddInfluencerBinding((LinearLayout) rootView, backButton, deleteButton,
          imgPreview, mobileInput, nameInput, saveButton, selectImageButton, toolbar,
          toolbarSubtitle, toolbarTitle, typeSpinner);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
