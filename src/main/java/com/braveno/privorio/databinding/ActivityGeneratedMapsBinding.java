/*
 * Holds typed references to the views of the house-map history layout. inflate builds the layout
 * and hands its root to bind, which finds each view by id in a fixed order. The two included
 * layouts, emptyState and header, are found as plain views and then wrapped by their own binding
 * classes. A holder exists only when every lookup succeeded; otherwise bind throws and names the
 * first missing id.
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

/**
 * Typed holder for the views of activity_generated_maps, a lead's house map history.
 */
public final class ActivityGeneratedMapsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field is a nested binding for an included layout, not a view, and its inner views are
   * reached through it.
   */
  @NonNull
  public final ViewEmptyStateBinding emptyState;

  @NonNull
  public final ViewGradientHeaderBinding header;

  @NonNull
  public final RecyclerView mapsRecycler;

  /**
   * paginationProgress and progressBar are two separate ProgressBars with their own ids, and bind
   * checks both.
   */
  @NonNull
  public final ProgressBar paginationProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityGeneratedMapsBinding(@NonNull CoordinatorLayout rootView, @NonNull
      ViewEmptyStateBinding emptyState, @NonNull ViewGradientHeaderBinding header, @NonNull
      RecyclerView mapsRecycler, @NonNull ProgressBar paginationProgress, @NonNull ProgressBar
      progressBar, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.header = header;
    this.mapsRecycler = mapsRecycler;
    this.paginationProgress = paginationProgress;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratedMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratedMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. It is added below only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_generated_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratedMapsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view. The only
    // normal exit is the return inside the block.
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The included view is bound only after the null check, so a missing include is reported
      // under its own id, emptyState.
      ViewEmptyStateBinding binding_emptyState = ViewEmptyStateBinding.bind(emptyState);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewGradientHeaderBinding binding_header = ViewGradientHeaderBinding.bind(header);

      id = R.id.mapsRecycler;
      RecyclerView mapsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mapsRecycler == null) {
        break missingId;
      }

      id = R.id.paginationProgress;
      ProgressBar paginationProgress = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgress == null) {
        break missingId;
      }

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

      // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException after
      // all lookups have succeeded.
      return new ActivityGeneratedMapsBinding((CoordinatorLayout) rootView, binding_emptyState,
          binding_header, mapsRecycler, paginationProgress, progressBar, swipeRefresh);
    }
    // The id is turned into its resource name, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
