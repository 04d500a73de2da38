/*
 * Binds one hot-lead card: a CardView root with the ImageViews btnCall and btnWhatsapp, a circular
 * avatar, and four TextViews. Both inflate overloads build the view from R.layout.item_hot_lead
 * and end in bind, which looks up the seven children in a fixed order and stops at the first
 * absent one. A returned holder therefore has every field non-null, and a binding failure surfaces
 * as an exception rather than as a null field.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHotLeadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnWhatsapp;

  /**
   * Typed as CircleImageView, so the layout must declare that view type under this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLeadAvatar;

  @NonNull
  public final TextView tvLastContact;

  @NonNull
  public final TextView tvLeadBudgetChip;

  @NonNull
  public final TextView tvLeadName;

  @NonNull
  public final TextView tvLeadProducts;

  private ItemHotLeadBinding(@NonNull CardView rootView, @NonNull ImageView btnCall,
      @NonNull ImageView btnWhatsapp, @NonNull CircleImageView ivLeadAvatar,
      @NonNull TextView tvLastContact, @NonNull TextView tvLeadBudgetChip,
      @NonNull TextView tvLeadName, @NonNull TextView tvLeadProducts) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnWhatsapp = btnWhatsapp;
    this.ivLeadAvatar = ivLeadAvatar;
    this.tvLastContact = tvLastContact;
    this.tvLeadBudgetChip = tvLeadBudgetChip;
    this.tvLeadName = tvLeadName;
    this.tvLeadProducts = tvLeadProducts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the card itself is returned for bind.
    View root = inflater.inflate(R.layout.item_hot_lead, parent, false);
    // A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotLeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCall;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      ImageView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivLeadAvatar;
      CircleImageView ivLeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadAvatar == null) {
        break missingId;
      }

      id = R.id.tvLastContact;
      TextView tvLastContact = ViewBindings.findChildViewById(rootView, id);
      if (tvLastContact == null) {
        break missingId;
      }

      id = R.id.tvLeadBudgetChip;
      TextView tvLeadBudgetChip = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadBudgetChip == null) {
        break missingId;
      }

      id = R.id.tvLeadName;
      TextView tvLeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadName == null) {
        break missingId;
      }

      id = R.id.tvLeadProducts;
      TextView tvLeadProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadProducts == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemHotLeadBinding((CardView) rootView, btnCall, btnWhatsapp, ivLeadAvatar,
          tvLastContact, tvLeadBudgetChip, tvLeadName, tvLeadProducts);
    }
    // For example, a layout lacking tvLeadBudgetChip passes the first four lookups and reports
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
