/*
 * Binds the leads-list screen, whose root is a CoordinatorLayout, to typed fields for its filter
 * spinners, search inputs, list, paging progress and refresh widgets. inflate loads
 * R.layout.activity_leads_list and delegates to bind, which looks up each view by id. For the
 * emptyState and header includes, bind wraps the found view in its own nested binding, and their
 * inner views are reached through those fields. A missing id stops bind with an exception naming
 * that id, so a returned binding has every field set.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityLeadsListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the type to CoordinatorLayout so callers
   * need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addFab;

  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final Spinner districtSpinner;

  /**
   * Holds the nested binding that bind builds from the included view, not the view itself; the
   * included layout's children are reached through this object's own members.
   */
  @NonNull
  public final ViewEmptyStateBinding emptyState;

  /**
   * Named in camel case but looked up in bind by R.id.et_follow_date; the same applies to
   * lineSearch and R.id.line_search.
   */
  @NonNull
  public final EditText etFollowDate;

  @NonNull
  public final ViewGradientHeaderBinding header;

  @NonNull
  public final RecyclerView leadsRecycler;

  @NonNull
  public final LinearLayout lineSearch;

  @NonNull
  public final HorizontalScrollView lineState;

  @NonNull
  public final EditText nrCount;

  @NonNull
  public final EditText number;

  @NonNull
  public final ProgressBar paginationProgress;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final Spinner sourceSpinner;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * Private so instances only come from bind, which has already null-checked each argument.
   */
  private ActivityLeadsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addFab, @NonNull TextView clearFilter,
      @NonNull Spinner districtSpinner, @NonNull ViewEmptyStateBinding emptyState,
      @NonNull EditText etFollowDate, @NonNull ViewGradientHeaderBinding header,
      @NonNull RecyclerView leadsRecycler, @NonNull LinearLayout lineSearch,
      @NonNull HorizontalScrollView lineState, @NonNull EditText nrCount, @NonNull EditText number,
      @NonNull ProgressBar paginationProgress, @NonNull ImageView search,
      @NonNull ShimmerFrameLayout shimmer, @NonNull Spinner sourceSpinner,
      @NonNull Spinner stateSpinner, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Spinner typeSpinner) {
    this.rootView = rootView;
    this.addFab = addFab;
    this.clearFilter = clearFilter;
    this.districtSpinner = districtSpinner;
    this.emptyState = emptyState;
    this.etFollowDate = etFollowDate;
    this.header = header;
    this.leadsRecycler = leadsRecycler;
    this.lineSearch = lineSearch;
    this.lineState = lineState;
    this.nrCount = nrCount;
    this.number = number;
    this.paginationProgress = paginationProgress;
    this.search = search;
    this.shimmer = shimmer;
    this.sourceSpinner = sourceSpinner;
    this.stateSpinner = stateSpinner;
    this.swipeRefresh = swipeRefresh;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and the root is added to it only when
   * attachToParent is true. In that case parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLeadsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leads_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eighteen ids in field order and builds the binding only after all are found. The
   * root is cast to CoordinatorLayout at the end, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityLeadsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out leaves id set to the failing lookup. For example, if both header and shimmer
    // were absent, header comes first and is the one reported.
    missingId: {
      id = R.id.addFab;
      FloatingActionButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.clearFilter;
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.districtSpinner;
      Spinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.emptyState;
      // The include is fetched as a plain View because its concrete type belongs to the included
      // layout. A missing include is therefore reported under emptyState's id here, before any
      // nested binding is attempted.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Built at this point in the sequence, so the nested binding exists before the remaining ids
      // of this screen are checked.
      ViewEmptyStateBinding binding_emptyState = ViewEmptyStateBinding.bind(emptyState);

      id = R.id.et_follow_date;
      EditText etFollowDate = ViewBindings.findChildViewById(rootView, id);
      if (etFollowDate == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Same pattern as emptyState: the header include is null-checked as a plain View, then
      // wrapped in its own binding type.
      ViewGradientHeaderBinding binding_header = ViewGradientHeaderBinding.bind(header);

      id = R.id.leadsRecycler;
      RecyclerView leadsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leadsRecycler == null) {
        break missingId;
      }

      id = R.id.line_search;
      LinearLayout lineSearch = ViewBindings.findChildViewById(rootView, id);
      if (lineSearch == null) {
        break missingId;
      }

      id = R.id.lineState;
      HorizontalScrollView lineState = ViewBindings.findChildViewById(rootView, id);
      if (lineState == null) {
        break missingId;
      }

      id = R.id.nrCount;
      EditText nrCount = ViewBindings.findChildViewById(rootView, id);
      if (nrCount == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.paginationProgress;
      ProgressBar paginationProgress = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgress == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.sourceSpinner;
      Spinner sourceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sourceSpinner == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include views, into the emptyState and header
      // slots.
      return new ActivityLeadsListBinding((CoordinatorLayout) rootView, addFab, clearFilter,
          districtSpinner, binding_emptyState, etFollowDate, binding_header, leadsRecycler,
          lineSearch, lineState, nrCount, number, paginationProgress, search, shimmer, sourceSpinner,
          stateSpinner, swipeRefresh, typeSpinner);
    }
    // Converts the last attempted id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
