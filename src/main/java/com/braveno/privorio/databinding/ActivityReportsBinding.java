/*
 * Wraps the reports layout, giving typed access to its header, a metrics grid, a loading indicator
 * and a revenue text. Both inflate overloads produce the view tree and pass it to bind, which
 * checks the four required children in order and builds an instance only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

public final class ActivityReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewGradientHeaderBinding header;

  @NonNull
  public final GridLayout metricsGrid;

  @NonNull
  public final ProgressBar reportsLoader;

  @NonNull
  public final TextView revenueText;

  private ActivityReportsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewGradientHeaderBinding header, @NonNull GridLayout metricsGrid,
      @NonNull ProgressBar reportsLoader, @NonNull TextView revenueText) {
    this.rootView = rootView;
    this.header = header;
    this.metricsGrid = metricsGrid;
    this.reportsLoader = reportsLoader;
    this.revenueText = revenueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when asked, so a null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Assigning id first keeps it pointing at the failed lookup after a break; e.g. a layout
      // with header and metricsGrid but no reportsLoader ends with id equal to R.id.reportsLoader.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped in its own binding, so problems inside it surface here before
      // metricsGrid is checked.
      ViewGradientHeaderBinding binding_header = ViewGradientHeaderBinding.bind(header);

      id = R.id.metricsGrid;
      GridLayout metricsGrid = ViewBindings.findChildViewById(rootView, id);
      if (metricsGrid == null) {
        break missingId;
      }

      id = R.id.reportsLoader;
      ProgressBar reportsLoader = ViewBindings.findChildViewById(rootView, id);
      if (reportsLoader == null) {
        break missingId;
      }

      id = R.id.revenueText;
      TextView revenueText = ViewBindings.findChildViewById(rootView, id);
      if (revenueText == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; any other root throws a ClassCastException
      // here.
      return new ActivityReportsBinding((LinearLayout) rootView, binding_header, metricsGrid,
          reportsLoader, revenueText);
    }
    // Resolves the leftover id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
