/*
 * Gives typed access to the three views of the item_tile_image_viewer_page layout: the FrameLayout
 * root, a ProgressBar and a ZoomableImageView. Both inflate overloads end in bind, which finds
 * each child by id and stops at the first one absent.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.braveno.privorio.core.ui.ZoomableImageView;

public final class ItemTileImageViewerPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar imagePageProgress;

  @NonNull
  public final ZoomableImageView ivFullImage;

  private ItemTileImageViewerPageBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar imagePageProgress, @NonNull ZoomableImageView ivFullImage) {
    this.rootView = rootView;
    this.imagePageProgress = imagePageProgress;
    this.ivFullImage = ivFullImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTileImageViewerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTileImageViewerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, not the parent. The parent is
    // still passed so its layout params apply, and attaching happens below.
    View root = inflater.inflate(R.layout.item_tile_image_viewer_page, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTileImageViewerPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imagePageProgress;
      ProgressBar imagePageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imagePageProgress == null) {
        break missingId;
      }

      id = R.id.ivFullImage;
      ZoomableImageView ivFullImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemTileImageViewerPageBinding((FrameLayout) rootView, imagePageProgress,
          ivFullImage);
    }
    // Reached only by a break, so id names the first failed lookup. For example, if
    // imagePageProgress is found but ivFullImage is not, the message carries ivFullImage's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
