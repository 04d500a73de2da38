/*
 * Binds the full-screen image viewer layout, whose root is a FrameLayout, to four typed views.
 * These are a close button, a counter label, a ViewPager2 pager and a toolbar row. inflate creates
 * the tree from R.layout.activity_tile_image_viewer and passes it to bind. bind resolves each id
 * in turn and builds the instance only when all four are present; none are nested bindings.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.braveno.privorio.R;

public final class ActivityTileImageViewerBinding implements ViewBinding {
  /**
   * Declared FrameLayout to match the cast in bind; a layout with another top element type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final LinearLayout viewerToolbar;

  private ActivityTileImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView counterText,
      @NonNull ViewPager2 imagePager, @NonNull LinearLayout viewerToolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.counterText = counterText;
    this.imagePager = imagePager;
    this.viewerToolbar = viewerToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTileImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself; the root is added to parent only when attachToParent is
   * true, and then parent must not be null.
   */
  @NonNull
  public static ActivityTileImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tile_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTileImageViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Check order is closeButton, counterText, imagePager, viewerToolbar; if counterText and
    // viewerToolbar were both absent, the error names counterText.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.imagePager;
      ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.viewerToolbar;
      LinearLayout viewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewerToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, so every field of the new
      // instance is set.
      return new ActivityTileImageViewerBinding((FrameLayout) rootView, closeButton, counterText,
          imagePager, viewerToolbar);
    }
    // getResourceName converts the id stored at the failing check into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
