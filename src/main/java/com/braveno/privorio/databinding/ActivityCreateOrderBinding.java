/*
 * Gives typed, non-null references to the views of the activity_create_order layout, whose root is
 * a LinearLayout. Either inflate method inflates the layout and hands its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up seven required children by id in
 * a fixed order. It either builds the binding through the private constructor or throws, naming
 * the first id it could not find. Every field is final and set once, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCreateOrderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the view a caller must attach
   * before anything shows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cartItemsLabel;

  @NonNull
  public final TextView cartTotal;

  @NonNull
  public final TextView orderSubtitle;

  @NonNull
  public final MaterialButton placeOrderButton;

  @NonNull
  public final ProgressBar productsLoader;

  @NonNull
  public final RecyclerView productsRecycler;

  private ActivityCreateOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView cartItemsLabel, @NonNull TextView cartTotal,
      @NonNull TextView orderSubtitle, @NonNull MaterialButton placeOrderButton,
      @NonNull ProgressBar productsLoader, @NonNull RecyclerView productsRecycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cartItemsLabel = cartItemsLabel;
    this.cartTotal = cartTotal;
    this.orderSubtitle = orderSubtitle;
    this.placeOrderButton = placeOrderButton;
    this.productsLoader = productsLoader;
    this.productsRecycler = productsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must place
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because with true the inflater would return the parent
    // instead of the layout root, and the binding's root would then be the wrong node.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order and stop at the first miss, so if backButton and cartTotal
    // are both absent, the message names only backButton.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cartItemsLabel;
      TextView cartItemsLabel = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsLabel == null) {
        break missingId;
      }

      id = R.id.cartTotal;
      TextView cartTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartTotal == null) {
        break missingId;
      }

      id = R.id.orderSubtitle;
      TextView orderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSubtitle == null) {
        break missingId;
      }

      id = R.id.placeOrderButton;
      MaterialButton placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.productsLoader;
      ProgressBar productsLoader = ViewBindings.findChildViewById(rootView, id);
      if (productsLoader == null) {
        break missingId;
      }

      id = R.id.productsRecycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityCreateOrderBinding((LinearLayout) rootView, backButton, cartItemsLabel,
          cartTotal, orderSubtitle, placeOrderButton, productsLoader, productsRecycler);
    }
    // Converts the numeric id to its full resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
