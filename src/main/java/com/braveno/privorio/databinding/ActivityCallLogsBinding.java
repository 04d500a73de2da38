/*
 * Binds the call-logs screen layout to typed fields: inflate builds the view tree from
 * R.layout.activity_call_logs, and bind finds the five required children by ID under the
 * LinearLayout root. The emptyState and header children are exposed through their own binding
 * classes rather than as raw views. Any missing view makes bind throw a NullPointerException that
 * names that view's resource.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.chip.ChipGroup;

public final class ActivityCallLogsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Built by ViewEmptyStateBinding.bind on the emptyState child, so that child must also satisfy
   * whatever lookups that binding performs.
   */
  public final ViewEmptyStateBinding emptyState;

  public final ChipGroup filterChips;

  public final ViewGradientHeaderBinding header;

  public final ProgressBar logsLoader;

  public final RecyclerView logsRecycler;

  private ActivityCallLogsBinding(LinearLayout rootView,
      ViewEmptyStateBinding emptyState, ChipGroup filterChips,
      ViewGradientHeaderBinding header, ProgressBar logsLoader,
      RecyclerView logsRecycler) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.filterChips = filterChips;
    this.header = header;
    this.logsLoader = logsLoader;
    this.logsRecycler = logsRecycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCallLogsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the XML root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityCallLogsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. It is added by hand below, so bind always
    // receives the layout root, which the inflater would not return if it attached.
    View root = inflater.inflate(R.layout.activity_call_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCallLogsBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID being searched for.
    // The code after the block turns that ID into the error message.
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      ViewEmptyStateBinding binding_emptyState = ViewEmptyStateBinding.bind(emptyState);

      id = R.id.filterChips;
      ChipGroup filterChips = ViewBindings.findChildViewById(rootView, id);
      if (filterChips == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewGradientHeaderBinding binding_header = ViewGradientHeaderBinding.bind(header);

      id = R.id.logsLoader;
      ProgressBar logsLoader = ViewBindings.findChildViewById(rootView, id);
      if (logsLoader == null) {
        break missingId;
      }

      id = R.id.logsRecycler;
      RecyclerView logsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (logsRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityCallLogsBinding((LinearLayout) rootView, binding_emptyState, filterChips,
          binding_header, logsLoader, logsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
