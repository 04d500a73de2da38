/*
 * Wraps the item_lead_skeleton layout and exposes only its root CardView; no child views are
 * looked up. inflate creates the layout and hands the root to bind, which checks it for null and
 * wraps it.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.braveno.privorio.R;

public final class ItemLeadSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemLeadSkeletonBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lead_skeleton, parent, false);
    // parent must be non-null here, since addView is called on it; the inflater got false so that
    // it returns the card itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadSkeletonBinding bind(@NonNull View rootView) {
    // Without this check, casting null to CardView would succeed and store a null root. The check
    // fails at once with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView fails this cast with a ClassCastException.
    return new ItemLeadSkeletonBinding((CardView) rootView);
  }
}
