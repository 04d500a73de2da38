/*
 * Wraps item_alert_chip_calls around its LinearLayout root, binding no children, so getRoot is the
 * only view it gives access to.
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

public final class ItemAlertChipCallsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAlertChipCallsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertChipCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertChipCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent set the root's layout params;
    // joining the parent happens only through addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_alert_chip_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertChipCallsBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null test is the only validation before the root is cast to
    // LinearLayout, which throws ClassCastException for other root types.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAlertChipCallsBinding((LinearLayout) rootView);
  }
}
