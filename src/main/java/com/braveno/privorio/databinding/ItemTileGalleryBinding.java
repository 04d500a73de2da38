/*
 * Binds item_tile_gallery, a CardView root with two image views, and exposes them as final fields.
 * Both inflate overloads end in bind. Bind finds btnDeleteImage and then ivGalleryImage, and
 * throws naming the first one that is absent.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

public final class ItemTileGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDeleteImage;

  @NonNull
  public final ImageView ivGalleryImage;

  private ItemTileGalleryBinding(@NonNull CardView rootView, @NonNull ImageView btnDeleteImage,
      @NonNull ImageView ivGalleryImage) {
    this.rootView = rootView;
    this.btnDeleteImage = btnDeleteImage;
    this.ivGalleryImage = ivGalleryImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params.
    // Attaching is left to the addView call when requested.
    View root = inflater.inflate(R.layout.item_tile_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTileGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnDeleteImage;
      ImageView btnDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      // Reached only when btnDeleteImage was found. If this lookup fails, id is
      // R.id.ivGalleryImage and the message names that entry.
      id = R.id.ivGalleryImage;
      ImageView ivGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryImage == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemTileGalleryBinding((CardView) rootView, btnDeleteImage, ivGalleryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
