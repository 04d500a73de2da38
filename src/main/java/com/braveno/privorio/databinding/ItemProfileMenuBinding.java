/*
 * Binds the item_profile_menu layout: a MaterialCardView root with an arrow image, an icon inside
 * its container, and title and subtitle texts. inflate builds the layout and passes the root to
 * bind. bind finds the five views by id in a fixed order and constructs the binding only when all
 * are present, so no public field is null. A missing id makes bind throw a NullPointerException
 * naming the first id not found, and a root that is not a MaterialCardView fails the cast in bind.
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

public final class ItemProfileMenuBinding implements ViewBinding {
  /**
   * Typed MaterialCardView; bind casts the root to that class, so the layout root must be a
   * MaterialCardView or a subclass.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView menuArrow;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final FrameLayout menuIconContainer;

  @NonNull
  public final TextView menuSubtitle;

  @NonNull
  public final TextView menuTitle;

  private ItemProfileMenuBinding(@NonNull MaterialCardView rootView, @NonNull ImageView menuArrow,
      @NonNull ImageView menuIcon, @NonNull FrameLayout menuIconContainer,
      @NonNull TextView menuSubtitle, @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuArrow = menuArrow;
    this.menuIcon = menuIcon;
    this.menuIconContainer = menuIconContainer;
    this.menuSubtitle = menuSubtitle;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself. The view is added by hand
    // below only when attachToParent is true, and a non-null parent is needed then.
    View root = inflater.inflate(R.layout.item_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order menuArrow, menuIcon, menuIconContainer, menuSubtitle, menuTitle. If
   * menuIcon were missing, id would hold R.id.menuIcon at the break, the last three views would
   * not be searched, and the message would name menuIcon.
   */
  @NonNull
  public static ItemProfileMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.menuArrow;
      ImageView menuArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuArrow == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuIconContainer;
      FrameLayout menuIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuIconContainer == null) {
        break missingId;
      }

      id = R.id.menuSubtitle;
      TextView menuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (menuSubtitle == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views.
      return new ItemProfileMenuBinding((MaterialCardView) rootView, menuArrow, menuIcon,
          menuIconContainer, menuSubtitle, menuTitle);
    }
    // Converts the stored numeric id into its package:type/entry name so the exception names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
