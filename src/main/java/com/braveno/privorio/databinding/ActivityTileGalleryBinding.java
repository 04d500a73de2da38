/*
 * Binds the tile gallery layout to typed view references. inflate builds the tree from
 * R.layout.activity_tile_gallery and hands it to bind, which checks seven required ids in a fixed
 * order. Three of those views are wrapped in their own nested bindings: emptyState, header and
 * uploadOverlay. The rest are stored directly in final fields. A successful bind yields an
 * instance whose fields are all non-null, and any missing id aborts with an exception naming that
 * id.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityTileGalleryBinding implements ViewBinding {
  /**
   * The root's declared type matches the cast in bind, so the layout's top element must be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addImagesFab;

  @NonNull
  public final ViewEmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView galleryRecycler;

  @NonNull
  public final ViewGradientHeaderBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewUploadProgressBinding uploadOverlay;

  private ActivityTileGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addImagesFab, @NonNull ViewEmptyStateBinding emptyState,
      @NonNull RecyclerView galleryRecycler, @NonNull ViewGradientHeaderBinding header,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ViewUploadProgressBinding uploadOverlay) {
    this.rootView = rootView;
    this.addImagesFab = addImagesFab;
    this.emptyState = emptyState;
    this.galleryRecycler = galleryRecycler;
    this.header = header;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.uploadOverlay = uploadOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so the parent only shapes layout
   * parameters; attaching happens through addView, which requires parent to be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityTileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tile_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTileGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before testing, so the break carries the failing one: with
    // galleryRecycler and swipeRefresh both absent, the message names galleryRecycler, since it is
    // checked earlier.
    missingId: {
      id = R.id.addImagesFab;
      FloatingActionButton addImagesFab = ViewBindings.findChildViewById(rootView, id);
      if (addImagesFab == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      ViewEmptyStateBinding binding_emptyState = ViewEmptyStateBinding.bind(emptyState);

      id = R.id.galleryRecycler;
      RecyclerView galleryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycler == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their view is found, so a later missing id discards
      // the ones already made and leaves no partial instance.
      ViewGradientHeaderBinding binding_header = ViewGradientHeaderBinding.bind(header);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.uploadOverlay;
      View uploadOverlay = ViewBindings.findChildViewById(rootView, id);
      if (uploadOverlay == null) {
        break missingId;
      }
      // uploadOverlay is kept only as a ViewUploadProgressBinding; its inner views are reached
      // through that binding.
      ViewUploadProgressBinding binding_uploadOverlay = ViewUploadProgressBinding.bind(uploadOverlay);

      // Argument order must match the constructor's parameters, which differs from lookup order
      // for header and galleryRecycler.
      return new ActivityTileGalleryBinding((CoordinatorLayout) rootView, addImagesFab,
          binding_emptyState, galleryRecycler, binding_header, progressBar, swipeRefresh,
          binding_uploadOverlay);
    }
    // Runs only after a break, turning the recorded numeric id into a readable resource name for
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
