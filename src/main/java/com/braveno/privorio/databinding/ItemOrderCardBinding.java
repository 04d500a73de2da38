/*
 * Binds the item_order_card layout, whose root is a MaterialCardView, to seven typed fields. These
 * are the amount, customer, date, number, products and status texts and a FrameLayout icon
 * container. inflate creates the layout and passes its root to bind. bind looks each view up by id
 * in a fixed order and constructs the binding only after all seven are found, so no public field
 * is ever null. A missing id ends bind with a NullPointerException naming the first one that
 * failed.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemOrderCardBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns that type and bind's cast fails with a
   * ClassCastException if the layout root is a plain CardView or any other view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderCustomer;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final FrameLayout orderIconContainer;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderProducts;

  @NonNull
  public final TextView orderStatus;

  private ItemOrderCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView orderAmount,
      @NonNull TextView orderCustomer, @NonNull TextView orderDate,
      @NonNull FrameLayout orderIconContainer, @NonNull TextView orderNo,
      @NonNull TextView orderProducts, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.orderAmount = orderAmount;
    this.orderCustomer = orderCustomer;
    this.orderDate = orderDate;
    this.orderIconContainer = orderIconContainer;
    this.orderNo = orderNo;
    this.orderProducts = orderProducts;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card rather than the parent, which bind
    // needs. The parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_order_card, parent, false);
    // A true attachToParent with a null parent fails on this addView call, so callers must pass a
    // parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so when a result is null the break leaves id naming exactly
   * that view. If orderDate and orderStatus were both missing, the message would name orderDate,
   * since it is checked first.
   */
  @NonNull
  public static ItemOrderCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.orderAmount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderCustomer;
      TextView orderCustomer = ViewBindings.findChildViewById(rootView, id);
      if (orderCustomer == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderIconContainer;
      FrameLayout orderIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderIconContainer == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderProducts;
      TextView orderProducts = ViewBindings.findChildViewById(rootView, id);
      if (orderProducts == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new ItemOrderCardBinding((MaterialCardView) rootView, orderAmount, orderCustomer,
          orderDate, orderIconContainer, orderNo, orderProducts, orderStatus);
    }
    // Turns the stored numeric id into its resource name, such as package:id/entry, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
