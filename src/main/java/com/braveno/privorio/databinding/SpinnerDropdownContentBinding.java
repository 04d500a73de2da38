/*
 * Wraps the spinner_dropdown_content layout, whose root is itself a single TextView with no
 * children to look up. The binding therefore holds only the root, and bind just checks and casts
 * the view it is given.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braveno.privorio.R;

public final class SpinnerDropdownContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerDropdownContentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TextView itself, not the parent, so the cast in
    // bind holds.
    View root = inflater.inflate(R.layout.spinner_dropdown_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownContentBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check fails with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new SpinnerDropdownContentBinding((TextView) rootView);
  }
}
