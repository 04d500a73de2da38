/*
 * Binds one call-log card: a MaterialCardView root with three TextViews (callName, callSub and
 * callTime) plus a typeIcon inside its own FrameLayout container. Construction always goes through
 * bind, which looks up the five children in a fixed order and stops at the first absent one, so a
 * returned holder has every field set. The inflate overloads only create the view from
 * R.layout.item_call_log and decide whether to add it to a parent.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCallLogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView callName;

  @NonNull
  public final TextView callSub;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final ImageView typeIcon;

  /**
   * Found by its own id, independently of typeIcon; bind requires both.
   */
  @NonNull
  public final FrameLayout typeIconContainer;

  private ItemCallLogBinding(@NonNull MaterialCardView rootView, @NonNull TextView callName,
      @NonNull TextView callSub, @NonNull TextView callTime, @NonNull ImageView typeIcon,
      @NonNull FrameLayout typeIconContainer) {
    this.rootView = rootView;
    this.callName = callName;
    this.callSub = callSub;
    this.callTime = callTime;
    this.typeIcon = typeIcon;
    this.typeIconContainer = typeIconContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent-derived layout params, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card, not the parent; bind depends on
    // that.
    View root = inflater.inflate(R.layout.item_call_log, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.callName;
      TextView callName = ViewBindings.findChildViewById(rootView, id);
      if (callName == null) {
        break missingId;
      }

      id = R.id.callSub;
      TextView callSub = ViewBindings.findChildViewById(rootView, id);
      if (callSub == null) {
        break missingId;
      }

      id = R.id.callTime;
      TextView callTime = ViewBindings.findChildViewById(rootView, id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.typeIconContainer;
      FrameLayout typeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeIconContainer == null) {
        break missingId;
      }

      // The cast needs a MaterialCardView root; otherwise it throws ClassCastException.
      return new ItemCallLogBinding((MaterialCardView) rootView, callName, callSub, callTime,
          typeIcon, typeIconContainer);
    }
    // Example: with callName, callSub and callTime found but typeIcon absent, id is R.id.typeIcon
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
