/*
 * Binds item_purchaser: a CardView root with two image views, a CircleImageView and five text
 * views. Inflate creates the layout and attaches it only on request, then bind resolves each ID in
 * turn. The first missing ID aborts with a NullPointerException that names it. A returned instance
 * therefore carries nine non-null references, all tied to that one view tree.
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

public final class ItemPurchaserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnWhatsapp;

  /**
   * Declared as CircleImageView, so the view with this ID in the layout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLeadAvatar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLastSale;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalSale;

  private ItemPurchaserBinding(@NonNull CardView rootView, @NonNull ImageView btnCall,
      @NonNull ImageView btnWhatsapp, @NonNull CircleImageView ivLeadAvatar,
      @NonNull TextView tvAddress, @NonNull TextView tvLastSale, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvTotalSale) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnWhatsapp = btnWhatsapp;
    this.ivLeadAvatar = ivLeadAvatar;
    this.tvAddress = tvAddress;
    this.tvLastSale = tvLastSale;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvTotalSale = tvTotalSale;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params from XML are ignored and the view is left
   * detached.
   */
  @NonNull
  public static ItemPurchaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching waits for the explicit
    // addView.
    View root = inflater.inflate(R.layout.item_purchaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so breaking out reports exactly that one. For
    // example, if btnCall and btnWhatsapp are found but ivLeadAvatar is not, the message names
    // ivLeadAvatar and the five text views are never looked up.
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLastSale;
      TextView tvLastSale = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSale == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotalSale;
      TextView tvTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSale == null) {
        break missingId;
      }

      // The root is cast to CardView, which throws ClassCastException for any other top view.
      return new ItemPurchaserBinding((CardView) rootView, btnCall, btnWhatsapp, ivLeadAvatar,
          tvAddress, tvLastSale, tvMobile, tvName, tvTotalSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
