/*
 * Binds item_order_layout, a CardView root holding a LinearLayout, an image view and six text
 * views. Inflate produces the tree, attaches it only on request and passes it to bind. Bind
 * resolves the eight IDs in the order the constructor takes them and constructs the object only
 * after all are found. The first absent ID aborts the whole binding with a NullPointerException
 * that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

public final class ItemOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateText;

  /**
   * The field is typed LinearLayout, so the layout's view with this ID must be a LinearLayout or a
   * subclass. Bind casts it on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private ItemOrderLayoutBinding(@NonNull CardView rootView, @NonNull TextView dateText,
      @NonNull LinearLayout detailsContainer, @NonNull TextView orderDate,
      @NonNull ImageView orderIcon, @NonNull TextView orderNumberText,
      @NonNull TextView totalAmountText, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.detailsContainer = detailsContainer;
    this.orderDate = orderDate;
    this.orderIcon = orderIcon;
    this.orderNumberText = orderNumberText;
    this.totalAmountText = totalAmountText;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params go unused and the returned tree is detached.
   */
  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false yields layout params matched to that
    // parent. The addView call below does the attaching only when requested.
    View root = inflater.inflate(R.layout.item_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first gap. For example, if every view up to orderNumberText exists
    // but totalAmountText does not, the block exits with id equal to R.id.totalAmountText, and
    // tvMobile and tvName are never searched.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderIcon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.totalAmountText;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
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

      return new ItemOrderLayoutBinding((CardView) rootView, dateText, detailsContainer, orderDate,
          orderIcon, orderNumberText, totalAmountText, tvMobile, tvName);
    }
    // The resource name turns the failing integer ID into a readable package:id/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
