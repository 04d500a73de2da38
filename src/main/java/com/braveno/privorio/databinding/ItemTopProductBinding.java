/*
 * Holds the rank badge, product name, order count and revenue text views of the item_top_product
 * layout, under a CardView root. Either inflate overload creates that layout and hands its root to
 * bind. bind resolves the four text views in turn, then either builds the binding or throws naming
 * the first one it could not find.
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

public final class ItemTopProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOrders;

  @NonNull
  public final TextView productRevenue;

  @NonNull
  public final TextView rankBadge;

  private ItemTopProductBinding(@NonNull CardView rootView, @NonNull TextView productName,
      @NonNull TextView productOrders, @NonNull TextView productRevenue,
      @NonNull TextView rankBadge) {
    this.rootView = rootView;
    this.productName = productName;
    this.productOrders = productOrders;
    this.productRevenue = productRevenue;
    this.rankBadge = rankBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is returned even when attaching. The explicit addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and stop at the first null. If both productOrders and
    // rankBadge are absent, only productOrders is reported.
    missingId: {
      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productOrders;
      TextView productOrders = ViewBindings.findChildViewById(rootView, id);
      if (productOrders == null) {
        break missingId;
      }

      id = R.id.productRevenue;
      TextView productRevenue = ViewBindings.findChildViewById(rootView, id);
      if (productRevenue == null) {
        break missingId;
      }

      id = R.id.rankBadge;
      TextView rankBadge = ViewBindings.findChildViewById(rootView, id);
      if (rankBadge == null) {
        break missingId;
      }

      // Only reached with all four views found; the cast requires the root to be a CardView.
      return new ItemTopProductBinding((CardView) rootView, productName, productOrders,
          productRevenue, rankBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
