/*
 * Wraps item_alert_chip_close around its LinearLayout root and binds no child views, so callers
 * get that root through getRoot and nothing else.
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

public final class ItemAlertChipCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAlertChipCloseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertChipCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertChipCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only contributes layout params. Attaching happens in the next
    // step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_alert_chip_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertChipCloseBinding bind(@NonNull View rootView) {
    // This layout has no bound children to look up, so this check is the only validation. A root
    // of any class other than LinearLayout fails the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAlertChipCloseBinding((LinearLayout) rootView);
  }
}
