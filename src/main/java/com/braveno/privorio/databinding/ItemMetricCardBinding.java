/*
 * Binds the item_metric_card layout. inflate creates the layout, and bind finds the icon, icon
 * container, label and value views by id before building the instance, so each public field is
 * non-null. The lookups run in a fixed order, and the first id not found ends bind with a
 * NullPointerException naming that id. The layout root must be a CardView, returned by getRoot.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

public final class ItemMetricCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView metricIcon;

  @NonNull
  public final FrameLayout metricIconContainer;

  @NonNull
  public final TextView metricLabel;

  @NonNull
  public final TextView metricValue;

  private ItemMetricCardBinding(@NonNull CardView rootView, @NonNull ImageView metricIcon,
      @NonNull FrameLayout metricIconContainer, @NonNull TextView metricLabel,
      @NonNull TextView metricValue) {
    this.rootView = rootView;
    this.metricIcon = metricIcon;
    this.metricIconContainer = metricIconContainer;
    this.metricLabel = metricLabel;
    this.metricValue = metricValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetricCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetricCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the card itself. When a parent is
    // given, the card still takes layout params from it, and it is added to that parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_metric_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if metricIcon is found but metricIconContainer is not, id still holds
   * R.id.metricIconContainer at the break, so the message names it, and metricLabel and
   * metricValue are never searched.
   */
  @NonNull
  public static ItemMetricCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.metricIcon;
      ImageView metricIcon = ViewBindings.findChildViewById(rootView, id);
      if (metricIcon == null) {
        break missingId;
      }

      id = R.id.metricIconContainer;
      FrameLayout metricIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (metricIconContainer == null) {
        break missingId;
      }

      id = R.id.metricLabel;
      TextView metricLabel = ViewBindings.findChildViewById(rootView, id);
      if (metricLabel == null) {
        break missingId;
      }

      id = R.id.metricValue;
      TextView metricValue = ViewBindings.findChildViewById(rootView, id);
      if (metricValue == null) {
        break missingId;
      }

      return new ItemMetricCardBinding((CardView) rootView, metricIcon, metricIconContainer,
          metricLabel, metricValue);
    }
    // Reached only through a break, when id holds the missing view's id; getResourceName gives its
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
