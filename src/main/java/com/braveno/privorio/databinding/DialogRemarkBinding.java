/*
 * Binds the remark dialog layout, a LinearLayout with a text input, its layout wrapper and cancel
 * and save buttons. inflate creates the tree from R.layout.dialog_remark and hands it to bind.
 * bind looks up all four ids in a fixed order and builds the instance only when every one is
 * present. Otherwise it throws, naming the first missing id.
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

public final class DialogRemarkBinding implements ViewBinding {
  /**
   * Declared LinearLayout to match the cast in bind; any other top element type fails that cast
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputEditText remarkInput;

  @NonNull
  public final TextInputLayout remarkLayout;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private DialogRemarkBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancelButton,
      @NonNull TextInputEditText remarkInput, @NonNull TextInputLayout remarkLayout,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.remarkInput = remarkInput;
    this.remarkLayout = remarkLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the parent only supplies layout parameters; the explicit addView
   * when attachToParent is true requires parent to be non-null.
   */
  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is cancelButton, remarkInput, remarkLayout, saveButton, so a dialog lacking both
    // remarkInput and saveButton reports remarkInput.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.remarkInput;
      TextInputEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      TextInputLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so no field of the returned binding is null.
      return new DialogRemarkBinding((LinearLayout) rootView, cancelButton, remarkInput,
          remarkLayout, saveButton);
    }
    // Converts the id left by the failing check into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
