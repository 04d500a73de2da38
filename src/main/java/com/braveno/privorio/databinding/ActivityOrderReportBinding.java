/*
 * Binds the order report screen: a LinearLayout root holding a header include, a loader, three
 * stat includes and a top-products list. bind wraps the header include in
 * ViewGradientHeaderBinding. It also reuses ItemProfileStatBinding for statCancelled,
 * statDelivered and statPending, so the same stat layout is bound three times under different ids.
 * inflate loads R.layout.activity_order_report and delegates to bind, which throws with the name
 * of the first missing id.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

public final class ActivityOrderReportBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewGradientHeaderBinding header;

  @NonNull
  public final ProgressBar reportLoader;

  /**
   * All three stat fields share one binding type. Each wraps a different included instance found
   * by its own id, so their inner views are distinct objects.
   */
  @NonNull
  public final ItemProfileStatBinding statCancelled;

  @NonNull
  public final ItemProfileStatBinding statDelivered;

  @NonNull
  public final ItemProfileStatBinding statPending;

  @NonNull
  public final RecyclerView topProductsRecycler;

  /**
   * Private so instances only come from bind, after every lookup has succeeded.
   */
  private ActivityOrderReportBinding(@NonNull LinearLayout rootView,
      @NonNull ViewGradientHeaderBinding header, @NonNull ProgressBar reportLoader,
      @NonNull ItemProfileStatBinding statCancelled,
      @NonNull ItemProfileStatBinding statDelivered, @NonNull ItemProfileStatBinding statPending,
      @NonNull RecyclerView topProductsRecycler) {
    this.rootView = rootView;
    this.header = header;
    this.reportLoader = reportLoader;
    this.statCancelled = statCancelled;
    this.statDelivered = statDelivered;
    this.statPending = statPending;
    this.topProductsRecycler = topProductsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added to it afterwards
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order, wrapping each include as soon as its view is found. The root is
   * cast to LinearLayout at the end, so another root type throws ClassCastException.
   */
  @NonNull
  public static ActivityOrderReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks here with id naming that view. For example, if statDelivered and
    // statPending were both absent, statDelivered is reported.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewGradientHeaderBinding binding_header = ViewGradientHeaderBinding.bind(header);

      id = R.id.reportLoader;
      ProgressBar reportLoader = ViewBindings.findChildViewById(rootView, id);
      if (reportLoader == null) {
        break missingId;
      }

      id = R.id.statCancelled;
      // The stat include is fetched as a plain View and null-checked before
      // ItemProfileStatBinding.bind, so a missing include is reported under this screen's id.
      View statCancelled = ViewBindings.findChildViewById(rootView, id);
      if (statCancelled == null) {
        break missingId;
      }
      ItemProfileStatBinding binding_statCancelled = ItemProfileStatBinding.bind(statCancelled);

      id = R.id.statDelivered;
      View statDelivered = ViewBindings.findChildViewById(rootView, id);
      if (statDelivered == null) {
        break missingId;
      }
      ItemProfileStatBinding binding_statDelivered = ItemProfileStatBinding.bind(statDelivered);

      id = R.id.statPending;
      View statPending = ViewBindings.findChildViewById(rootView, id);
      if (statPending == null) {
        break missingId;
      }
      ItemProfileStatBinding binding_statPending = ItemProfileStatBinding.bind(statPending);

      id = R.id.topProductsRecycler;
      RecyclerView topProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topProductsRecycler == null) {
        break missingId;
      }

      // Passes the nested bindings rather than the raw include views, keeping the same order as
      // the constructor's parameters.
      return new ActivityOrderReportBinding((LinearLayout) rootView, binding_header, reportLoader,
          binding_statCancelled, binding_statDelivered, binding_statPending, topProductsRecycler);
    }
    // The last attempted id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
