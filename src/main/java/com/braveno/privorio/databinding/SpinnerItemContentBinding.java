/*
 * Wraps spinner_item_content, whose whole layout is one TextView, so the root is the only view
 * held and getRoot returns it.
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

public final class SpinnerItemContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemContentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemContentBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null test is the only validation besides the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new SpinnerItemContentBinding((TextView) rootView);
  }
}
