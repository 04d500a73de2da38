/*
 * Binds the item_product_row layout: a CardView holding name and price texts, a quantity text, and
 * qtyMinus and qtyPlus buttons. inflate creates the layout and passes the root to bind, which
 * finds the five views by id in a fixed order. The binding is built only when all five are
 * present, so each public field is non-null. Otherwise bind throws a NullPointerException naming
 * the first missing id.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.button.MaterialButton;

public final class ItemProductRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * bind assigns findChildViewById's result to MaterialButton, so a view that has this id but a
   * different class fails there with a ClassCastException.
   */
  @NonNull
  public final MaterialButton qtyMinus;

  @NonNull
  public final MaterialButton qtyPlus;

  @NonNull
  public final TextView qtyText;

  private ItemProductRowBinding(@NonNull CardView rootView, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull MaterialButton qtyMinus,
      @NonNull MaterialButton qtyPlus, @NonNull TextView qtyText) {
    this.rootView = rootView;
    this.productName = productName;
    this.productPrice = productPrice;
    this.qtyMinus = qtyMinus;
    this.qtyPlus = qtyPlus;
    this.qtyText = qtyText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card rather than the parent; the optional
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_product_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before every lookup, so a null result breaks out with id naming that view.
   * Example: if productPrice is missing, bind never searches for qtyMinus, qtyPlus or qtyText and
   * reports productPrice.
   */
  @NonNull
  public static ItemProductRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.qtyMinus;
      MaterialButton qtyMinus = ViewBindings.findChildViewById(rootView, id);
      if (qtyMinus == null) {
        break missingId;
      }

      id = R.id.qtyPlus;
      MaterialButton qtyPlus = ViewBindings.findChildViewById(rootView, id);
      if (qtyPlus == null) {
        break missingId;
      }

      id = R.id.qtyText;
      TextView qtyText = ViewBindings.findChildViewById(rootView, id);
      if (qtyText == null) {
        break missingId;
      }

      return new ItemProductRowBinding((CardView) rootView, productName, productPrice, qtyMinus,
          qtyPlus, qtyText);
    }
    // Reached only through a break; getResourceName converts the stored id to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
