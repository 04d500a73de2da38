/*
 * Binds one lead card layout: it inflates R.layout.item_all_lead or wraps an already inflated
 * root, finds the ten named child views, and keeps them as final fields so callers can fill texts,
 * the avatar and the btnCall and btnWhatsapp images without repeated lookups. Every path ends in
 * bind, which either returns a fully populated instance or throws, so a returned instance never
 * has a null view field. The two inflate overloads differ only in whether a parent supplies layout
 * params and receives the view.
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

/**
 * Immutable holder: all fields are set once in the private constructor, so instances come only
 * from bind.
 */
public final class ItemAllLeadBinding implements ViewBinding {
  /**
   * The inflated card itself, returned by getRoot as the type declared for this layout's root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnWhatsapp;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final CircleImageView ivLeadAvatar;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView tvLastContact;

  @NonNull
  public final TextView tvLeadName;

  @NonNull
  public final TextView type;

  private ItemAllLeadBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull ImageView btnCall, @NonNull ImageView btnWhatsapp, @NonNull TextView createdAt,
      @NonNull CircleImageView ivLeadAvatar, @NonNull TextView mobileNumber,
      @NonNull TextView source, @NonNull TextView tvLastContact, @NonNull TextView tvLeadName,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.address = address;
    this.btnCall = btnCall;
    this.btnWhatsapp = btnWhatsapp;
    this.createdAt = createdAt;
    this.ivLeadAvatar = ivLeadAvatar;
    this.mobileNumber = mobileNumber;
    this.source = source;
    this.tvLastContact = tvLastContact;
    this.tvLeadName = tvLeadName;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false so bind receives the card, not the parent, and any attaching happens below.
    View root = inflater.inflate(R.layout.item_all_lead, parent, false);
    // An attachToParent of true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllLeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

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

      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.ivLeadAvatar;
      CircleImageView ivLeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadAvatar == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.tvLastContact;
      TextView tvLastContact = ViewBindings.findChildViewById(rootView, id);
      if (tvLastContact == null) {
        break missingId;
      }

      id = R.id.tvLeadName;
      TextView tvLeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadName == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemAllLeadBinding((CardView) rootView, address, btnCall, btnWhatsapp, createdAt,
          ivLeadAvatar, mobileNumber, source, tvLastContact, tvLeadName, type);
    }
    // Turns the numeric id into its full resource name so the message names the view; for example,
    // if address is found but btnCall is not, id still holds R.id.btnCall and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
