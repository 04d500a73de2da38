/*
 * Binds view_gradient_header, which has a LinearLayout root. Inflating the layout and wrapping an
 * existing view both end in bind, which looks up six children in a fixed order. It then either
 * passes them all to the private constructor or throws a NullPointerException carrying the
 * resource name of the first one not found.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

/**
 * Typed handle on the title, subtitle, content area, the two buttons and the orders link of
 * view_gradient_header.
 * All fields are non-null once bind returns.
 */
public final class ViewGradientHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerActionButton;

  @NonNull
  public final ImageView headerBackButton;

  /**
   * Declared as a LinearLayout, so the view with this id must be one. bind's lookup assigns it to
   * that type, and a different class throws ClassCastException.
   */
  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  /**
   * Looked up last in bind, so a missing orders view is reported only when the five other views
   * were all found.
   */
  @NonNull
  public final TextView orders;

  private ViewGradientHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerActionButton, @NonNull ImageView headerBackButton,
      @NonNull LinearLayout headerContent, @NonNull TextView headerSubtitle,
      @NonNull TextView headerTitle, @NonNull TextView orders) {
    this.rootView = rootView;
    this.headerActionButton = headerActionButton;
    this.headerBackButton = headerBackButton;
    this.headerContent = headerContent;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.orders = orders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGradientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the branch below and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.view_gradient_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGradientHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the lookup that failed. For example, with headerSubtitle missing, the
    // two buttons and headerContent succeed and the error names headerSubtitle.
    missingId: {
      id = R.id.headerActionButton;
      ImageView headerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.headerBackButton;
      ImageView headerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (headerBackButton == null) {
        break missingId;
      }

      id = R.id.headerContent;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.orders;
      TextView orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; a different root type throws ClassCastException here,
      // after all six children were found.
      return new ViewGradientHeaderBinding((LinearLayout) rootView, headerActionButton,
          headerBackButton, headerContent, headerSubtitle, headerTitle, orders);
    }
    // getResourceName maps the int id to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
