/*
 * Connects the activity_add_tile_product layout, rooted in a FrameLayout, to typed fields for the
 * product form inputs, two spinners, the image picker and preview, and an upload overlay. inflate
 * creates the layout and delegates to bind. bind checks sixteen required ids in order, then wraps
 * the overlay view in its own ViewUploadProgressBinding. Unlike the plain view fields,
 * uploadOverlay holds that nested binding. The object is assembled through the private constructor
 * only once every lookup has succeeded, and all fields are final afterwards.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddTileProductBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, the layout's outermost container.
   */
  private final FrameLayout rootView;

  public final ImageView backButton;

  public final TextInputEditText codeInput;

  public final TextInputEditText companyInput;

  public final TextInputEditText detailsInput;

  public final FrameLayout imagePickerBox;

  public final LinearLayout imagePlaceholderGroup;

  public final ImageView imgPreview;

  public final Spinner layerSpinner;

  public final ImageView removeImageButton;

  public final MaterialButton saveButton;

  public final Spinner sizeSpinner;

  public final LinearLayout toolbar;

  public final TextView toolbarSubtitle;

  public final TextView toolbarTitle;

  public final TextInputEditText typeInput;

  /**
   * Holds the binding of the included overlay layout, not the overlay view itself. Callers reach
   * the overlay's children through it.
   */
  public final ViewUploadProgressBinding uploadOverlay;

  private ActivityAddTileProductBinding(FrameLayout rootView,
      ImageView backButton, TextInputEditText codeInput,
      TextInputEditText companyInput, TextInputEditText detailsInput,
      FrameLayout imagePickerBox, LinearLayout imagePlaceholderGroup,
      ImageView imgPreview, Spinner layerSpinner,
      ImageView removeImageButton, MaterialButton saveButton,
      Spinner sizeSpinner, LinearLayout toolbar,
      TextView toolbarSubtitle, TextView toolbarTitle,
      TextInputEditText typeInput, ViewUploadProgressBinding uploadOverlay) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeInput = codeInput;
    this.companyInput = companyInput;
    this.detailsInput = detailsInput;
    this.imagePickerBox = imagePickerBox;
    this.imagePlaceholderGroup = imagePlaceholderGroup;
    this.imgPreview = imgPreview;
    this.layerSpinner = layerSpinner;
    this.removeImageButton = removeImageButton;
    this.saveButton = saveButton;
    this.sizeSpinner = sizeSpinner;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.typeInput = typeInput;
    this.uploadOverlay = uploadOverlay;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityAddTileProductBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent or attachment, so no container layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  public static ActivityAddTileProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root instead of the parent, which is
    // what bind needs. The parent still contributes layout parameters when one is supplied.
    View root = inflater.inflate(R.layout.activity_add_tile_product, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddTileProductBinding bind(View rootView) {
    // Lives outside the labeled block so the id that caused a break is still known when building
    // the error message.
    int id;
    // The first lookup that returns null leaves the block, and none of the later ids is tried.
    // Example: if layerSpinner, the eighth id, is missing, seven views were found, eight lookups
    // are skipped, and id is R.id.layerSpinner.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.codeInput;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.companyInput;
      TextInputEditText companyInput = ViewBindings.findChildViewById(rootView, id);
      if (companyInput == null) {
        break missingId;
      }

      id = R.id.detailsInput;
      TextInputEditText detailsInput = ViewBindings.findChildViewById(rootView, id);
      if (detailsInput == null) {
        break missingId;
      }

      id = R.id.imagePickerBox;
      FrameLayout imagePickerBox = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerBox == null) {
        break missingId;
      }

      id = R.id.imagePlaceholderGroup;
      LinearLayout imagePlaceholderGroup = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholderGroup == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layerSpinner;
      Spinner layerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layerSpinner == null) {
        break missingId;
      }

      id = R.id.removeImageButton;
      ImageView removeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (removeImageButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sizeSpinner;
      Spinner sizeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sizeSpinner == null) {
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

      id = R.id.typeInput;
      TextInputEditText typeInput = ViewBindings.findChildViewById(rootView, id);
      if (typeInput == null) {
        break missingId;
      }

      id = R.id.uploadOverlay;
      // The overlay is fetched as a plain View because it is turned into a nested binding next,
      // not stored directly.
      View uploadOverlay = ViewBindings.findChildViewById(rootView, id);
      if (uploadOverlay == null) {
        break missingId;
      }
      // This runs after all sixteen lookups succeed. Whatever the nested bind throws is not caught
      // here, so it leaves this method directly instead of reaching the message below.
      ViewUploadProgressBinding uploadOverlayBinding = ViewUploadProgressBinding.bind(uploadOverlay);

      // The view passed to bind must be a FrameLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityAddTileProductBinding((FrameLayout) rootView, backButton, codeInput,
          companyInput, detailsInput, imagePickerBox, imagePlaceholderGroup, imgPreview,
          layerSpinner, removeImageButton, saveButton, sizeSpinner, toolbar, toolbarSubtitle,
          toolbarTitle, typeInput, uploadOverlayBinding);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
