/*
 * Binds the special day dialog layout to six typed views. These are two text inputs, each with its
 * layout wrapper, plus cancel and save buttons, under a LinearLayout root. inflate builds the tree
 * from R.layout.dialog_special_day and passes it to bind, which checks every id in a fixed order.
 * Callers reach the inputs and buttons through the public final fields once bind has returned.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSpecialDayBinding implements ViewBinding {
  /**
   * The field's LinearLayout type is enforced by the cast in bind, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText anniversaryInput;

  @NonNull
  public final TextInputLayout anniversaryLayout;

  @NonNull
  public final TextInputEditText birthdayInput;

  @NonNull
  public final TextInputLayout birthdayLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Private, so each instance comes from bind, which has already confirmed all six views exist.
   */
  private DialogSpecialDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText anniversaryInput, @NonNull TextInputLayout anniversaryLayout,
      @NonNull TextInputEditText birthdayInput, @NonNull TextInputLayout birthdayLayout,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.anniversaryInput = anniversaryInput;
    this.anniversaryLayout = anniversaryLayout;
    this.birthdayInput = birthdayInput;
    this.birthdayLayout = birthdayLayout;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call never attaches; when attachToParent is true the root is added with addView,
   * which requires parent to be non-null.
   */
  @NonNull
  public static DialogSpecialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_special_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run alphabetically by field, so with birthdayInput and cancelButton both missing,
    // the message names birthdayInput because it is checked first.
    missingId: {
      id = R.id.anniversaryInput;
      TextInputEditText anniversaryInput = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryInput == null) {
        break missingId;
      }

      id = R.id.anniversaryLayout;
      TextInputLayout anniversaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryLayout == null) {
        break missingId;
      }

      id = R.id.birthdayInput;
      TextInputEditText birthdayInput = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInput == null) {
        break missingId;
      }

      id = R.id.birthdayLayout;
      TextInputLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views; argument order matches the
      // constructor's parameters.
      return new DialogSpecialDayBinding((LinearLayout) rootView, anniversaryInput,
          anniversaryLayout, birthdayInput, birthdayLayout, cancelButton, saveButton);
    }
    // Only a break leads here; getResourceName turns the recorded numeric id into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
