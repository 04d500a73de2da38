/*
 * Holds a CardView root and eight child views of item_influencer_layout: three image views, a
 * CircleImageView and four text views. Either inflate overload leads through bind. Bind checks
 * every child ID in field order and calls the private constructor only after all are found, so no
 * instance exists with a missing reference. Each field points straight into the one inflated tree
 * that getRoot returns.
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

public final class ItemInfluencerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is a direct reference into the inflated tree, so setting its image or text
   * changes what the card shows.
   */
  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnEditInfluencer;

  @NonNull
  public final ImageView btnWhatsapp;

  @NonNull
  public final CircleImageView ivInfluencerAvatar;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvInfluencerMobile;

  @NonNull
  public final TextView tvInfluencerName;

  @NonNull
  public final TextView tvInfluencerType;

  private ItemInfluencerLayoutBinding(@NonNull CardView rootView, @NonNull ImageView btnCall,
      @NonNull ImageView btnEditInfluencer, @NonNull ImageView btnWhatsapp,
      @NonNull CircleImageView ivInfluencerAvatar, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvInfluencerMobile, @NonNull TextView tvInfluencerName,
      @NonNull TextView tvInfluencerType) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnEditInfluencer = btnEditInfluencer;
    this.btnWhatsapp = btnWhatsapp;
    this.ivInfluencerAvatar = ivInfluencerAvatar;
    this.tvCreatedAt = tvCreatedAt;
    this.tvInfluencerMobile = tvInfluencerMobile;
    this.tvInfluencerName = tvInfluencerName;
    this.tvInfluencerType = tvInfluencerType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not applied and the view stays detached until
   * a caller adds it somewhere.
   */
  @NonNull
  public static ItemInfluencerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfluencerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent. Attaching is then done by hand, so both paths still end in bind.
    View root = inflater.inflate(R.layout.item_influencer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfluencerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit. Because id is reassigned before each
    // search, the first absent child in the order btnCall to tvInfluencerType is the one reported,
    // and later IDs are never checked.
    missingId: {
      id = R.id.btnCall;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnEditInfluencer;
      ImageView btnEditInfluencer = ViewBindings.findChildViewById(rootView, id);
      if (btnEditInfluencer == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      ImageView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivInfluencerAvatar;
      // The lookup is generic, so a view with this ID that is not a CircleImageView causes a
      // ClassCastException at this assignment rather than a null result.
      CircleImageView ivInfluencerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivInfluencerAvatar == null) {
        break missingId;
      }

      id = R.id.tvCreatedAt;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tvInfluencerMobile;
      TextView tvInfluencerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerMobile == null) {
        break missingId;
      }

      id = R.id.tvInfluencerName;
      TextView tvInfluencerName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerName == null) {
        break missingId;
      }

      id = R.id.tvInfluencerType;
      TextView tvInfluencerType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerType == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if the layout's top view has another type.
      return new ItemInfluencerLayoutBinding((CardView) rootView, btnCall, btnEditInfluencer,
          btnWhatsapp, ivInfluencerAvatar, tvCreatedAt, tvInfluencerMobile, tvInfluencerName,
          tvInfluencerType);
    }
    // The resource name, such as com.braveno.privorio:id/tvCreatedAt, points the exception at
    // the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
