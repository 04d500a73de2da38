/*
 * Binds the tile product list layout to typed references for eight views. These are an add button,
 * a list, a progress bar, a search field with its layout wrapper and a swipe-to-refresh container,
 * plus empty-state and header sections wrapped as nested bindings. inflate builds the tree from
 * R.layout.activity_tile_products and hands it to bind. bind checks each id in a fixed order and
 * throws on the first one absent. Callers read views through the public final fields and the top
 * container through getRoot.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityTileProductsBinding implements ViewBinding {
  /**
   * Its CoordinatorLayout type is enforced only by the cast in bind, so changing the layout's top
   * element means changing this field, getRoot and that cast together.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addProductFab;

  @NonNull
  public final ViewEmptyStateBinding emptyState;

  @NonNull
  public final ViewGradientHeaderBinding header;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextInputEditText searchTxt;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so the only way to get an instance is bind, which guarantees all nine arguments are
   * non-null.
   */
  private ActivityTileProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addProductFab, @NonNull ViewEmptyStateBinding emptyState,
      @NonNull ViewGradientHeaderBinding header, @NonNull RecyclerView productRecycler,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout searchLayout,
      @NonNull TextInputEditText searchTxt, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.addProductFab = addProductFab;
    this.emptyState = emptyState;
    this.header = header;
    this.productRecycler = productRecycler;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.searchTxt = searchTxt;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTileProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only contributes layout parameters; when attachToParent
   * is true the root is added explicitly, which needs a non-null parent.
   */
  @NonNull
  public static ActivityTileProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tile_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTileProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The failing id is whichever check breaks first: with both productRecycler and searchLayout
    // missing, the message names productRecycler, since it is looked up before searchLayout.
    missingId: {
      id = R.id.addProductFab;
      FloatingActionButton addProductFab = ViewBindings.findChildViewById(rootView, id);
      if (addProductFab == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The two nested bindings are created mid-sequence, so if a later id is missing they are
      // discarded and no partial binding escapes.
      ViewEmptyStateBinding binding_emptyState = ViewEmptyStateBinding.bind(emptyState);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewGradientHeaderBinding binding_header = ViewGradientHeaderBinding.bind(header);

      id = R.id.productRecycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The searchTxt field is filled from R.id.search_txt rather than a same-named id, so
      // renaming either side must keep this pair matched.
      id = R.id.search_txt;
      TextInputEditText searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters, with the nested bindings passed in
      // place of their raw views.
      return new ActivityTileProductsBinding((CoordinatorLayout) rootView, addProductFab,
          binding_emptyState, binding_header, productRecycler, progressBar, searchLayout, searchTxt,
          swipeRefresh);
    }
    // Reached only through a break; the stored id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
