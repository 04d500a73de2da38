/*
 * Binds the purchaser list layout to typed view references. inflate builds the tree from
 * R.layout.activity_purchaser_list and passes it to bind, which looks up five required children by
 * id. bind wraps the two nested sections in their own bindings and stores everything in final
 * fields. Callers then use those fields, and getRoot for the top view; a missing id makes bind
 * throw, naming the first one it found absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPurchaserListBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the inflated root to it, so a layout whose top
   * element is another class fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addSaleFab;

  @NonNull
  public final ViewEmptyStateBinding emptyState;

  @NonNull
  public final ViewGradientHeaderBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView purchaserRecycler;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityPurchaserListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addSaleFab, @NonNull ViewEmptyStateBinding emptyState,
      @NonNull ViewGradientHeaderBinding header, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView purchaserRecycler) {
    this.rootView = rootView;
    this.addSaleFab = addSaleFab;
    this.emptyState = emptyState;
    this.header = header;
    this.progressBar = progressBar;
    this.purchaserRecycler = purchaserRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true; that case needs a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityPurchaserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchaser_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and the first absent id wins: if both emptyState and header are
    // missing, the exception names emptyState, because its check breaks out first.
    missingId: {
      id = R.id.addSaleFab;
      FloatingActionButton addSaleFab = ViewBindings.findChildViewById(rootView, id);
      if (addSaleFab == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // emptyState is found as a plain View and handed to ViewEmptyStateBinding.bind, so the views
      // inside it are reached through that nested binding rather than fields here.
      ViewEmptyStateBinding binding_emptyState = ViewEmptyStateBinding.bind(emptyState);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewGradientHeaderBinding binding_header = ViewGradientHeaderBinding.bind(header);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchaserRecycler;
      RecyclerView purchaserRecycler = ViewBindings.findChildViewById(rootView, id);
      if (purchaserRecycler == null) {
        break missingId;
      }

      return new ActivityPurchaserListBinding((CoordinatorLayout) rootView, addSaleFab,
          binding_emptyState, binding_header, progressBar, purchaserRecycler);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
