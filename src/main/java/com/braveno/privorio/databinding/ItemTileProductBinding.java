/*
 * Gives typed access to the nine child views of the item_tile_product layout and its CardView
 * root. These are three ImageViews, a MaterialButton, and five TextViews. The inflate overloads
 * create the layout and then pass it to bind. bind can also wrap a view inflated elsewhere. It
 * looks the children up in a fixed order and returns a binding only when all nine exist, so every
 * public field is non-null once construction succeeds.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.button.MaterialButton;

public final class ItemTileProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDeleteProduct;

  @NonNull
  public final ImageView btnEditProduct;

  @NonNull
  public final MaterialButton btnGallery;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvStatus;

  private ItemTileProductBinding(@NonNull CardView rootView, @NonNull ImageView btnDeleteProduct,
      @NonNull ImageView btnEditProduct, @NonNull MaterialButton btnGallery,
      @NonNull ImageView ivProductImage, @NonNull TextView tvCode, @NonNull TextView tvCompany,
      @NonNull TextView tvDetails, @NonNull TextView tvSpecs, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnDeleteProduct = btnDeleteProduct;
    this.btnEditProduct = btnEditProduct;
    this.btnGallery = btnGallery;
    this.ivProductImage = ivProductImage;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvDetails = tvDetails;
    this.tvSpecs = tvSpecs;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTileProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTileProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root, which bind casts. The parent
    // still supplies layout params for the inflated root.
    View root = inflater.inflate(R.layout.item_tile_product, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here. Callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTileProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that returned null.
    missingId: {
      id = R.id.btnDeleteProduct;
      ImageView btnDeleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProduct == null) {
        break missingId;
      }

      id = R.id.btnEditProduct;
      ImageView btnEditProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProduct == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      // findChildViewById is generic. If the view with this id is not a MaterialButton, the
      // assignment throws ClassCastException rather than returning null.
      MaterialButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvSpecs;
      TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. Throws ClassCastException if the root is not a
      // CardView.
      return new ItemTileProductBinding((CardView) rootView, btnDeleteProduct, btnEditProduct,
          btnGallery, ivProductImage, tvCode, tvCompany, tvDetails, tvSpecs, tvStatus);
    }
    // If tvCode and every earlier view exist but tvCompany does not, id is R.id.tvCompany and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
