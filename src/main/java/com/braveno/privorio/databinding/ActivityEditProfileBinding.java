/*
 * Holds typed references to the edit-profile layout's views, so callers reach them without their
 * own lookups. Both inflate overloads build the layout and pass its root to bind, which finds the
 * eleven child views by id in a fixed order. bind either returns a holder with every field set or
 * throws on the first absent view, so each public field is non-null once an instance exists.
 * getRoot returns the top-level LinearLayout that holds all of them.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed holder for the views of activity_edit_profile: photo, name, e-mail and mobile.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root it is given, so the layout's root element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView changeImageButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText mobileInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectImageText;

  @NonNull
  public final MaterialButton updateProfileButton;

  /**
   * Private, so bind is the only way in. bind passes the views in field order, after checking each
   * one for null.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView changeImageButton, @NonNull TextInputEditText emailInput, @NonNull
      TextInputLayout emailInputLayout, @NonNull TextInputEditText mobileInput, @NonNull
      TextInputEditText nameInput, @NonNull TextInputLayout nameInputLayout, @NonNull
      CircleImageView profileImage, @NonNull ProgressBar progressBar, @NonNull TextView
      selectImageText, @NonNull MaterialButton updateProfileButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.changeImageButton = changeImageButton;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.mobileInput = mobileInput;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.selectImageText = selectImageText;
    this.updateProfileButton = updateProfileButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent and no attaching. With a null parent, the
   * root's XML layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view by hand below, so here parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere too. It looks only inside rootView, by id, and creates no
   * views.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break, id names the view that failed.
    // A full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.changeImageButton;
      ImageView changeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (changeImageButton == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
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

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectImageText;
      TextView selectImageText = ViewBindings.findChildViewById(rootView, id);
      if (selectImageText == null) {
        break missingId;
      }

      id = R.id.updateProfileButton;
      MaterialButton updateProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child view was found.
      return new ActivityEditProfileBinding((LinearLayout) rootView, backButton, changeImageButton,
          emailInput, emailInputLayout, mobileInput, nameInput, nameInputLayout, profileImage,
          progressBar, selectImageText, updateProfileButton);
    }
    // getResourceName gives the id in package:type/name form, so the message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
