/*
 * Binds the banner item layout, whose FrameLayout root holds a single background ImageView.
 * inflate builds the view from R.layout.item_banner and hands it to bind, which looks up
 * ivBannerBg and either returns a holder or throws naming the missing id.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBannerBg;

  private ItemBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBannerBg) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; adding the view afterwards keeps bind working on the
    // item root.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBannerBg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ItemBannerBinding((FrameLayout) rootView, ivBannerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The only id that can be reported here is ivBannerBg, since it is the single lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
