/*
 * Wraps the item_alert_chip layout, whose root is a LinearLayout with no child views bound by id,
 * so the binding exposes only that root.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braveno.privorio.R;

public final class ItemAlertChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAlertChipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_alert_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertChipBinding bind(@NonNull View rootView) {
    // This explicit check stands in for child lookups, since no children are bound. A root that is
    // not a LinearLayout then fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAlertChipBinding((LinearLayout) rootView);
  }
}
