/*
 * Binds one dashboard feature tile with a MaterialCardView root, an icon, the FrameLayout that
 * contains it, and a label. inflate turns R.layout.item_dashboard_feature into a view and passes
 * it to bind, which finds the three children in order and returns a complete holder or throws with
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDashboardFeatureBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final FrameLayout featureIconContainer;

  @NonNull
  public final TextView featureLabel;

  private ItemDashboardFeatureBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView featureIcon, @NonNull FrameLayout featureIconContainer,
      @NonNull TextView featureLabel) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureIconContainer = featureIconContainer;
    this.featureLabel = featureLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the tile detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; the manual addView below keeps the returned root
    // equal to the tile.
    View root = inflater.inflate(R.layout.item_dashboard_feature, parent, false);
    // An attachToParent of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.featureIcon;
      ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.featureIconContainer;
      FrameLayout featureIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureIconContainer == null) {
        break missingId;
      }

      id = R.id.featureLabel;
      TextView featureLabel = ViewBindings.findChildViewById(rootView, id);
      if (featureLabel == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a MaterialCardView.
      return new ItemDashboardFeatureBinding((MaterialCardView) rootView, featureIcon,
          featureIconContainer, featureLabel);
    }
    // getResourceName turns the stored id into a readable name for the message; for example,
    // R.id.featureLabel when only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
