/*
 * Holds typed references to the views of the item_lead_card layout, so callers can fill in a card
 * without repeated id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up all twenty-one child views by id and only then calls the private
 * constructor, so every public field is non-null once an instance exists. If any of those ids is
 * not found, bind throws a NullPointerException naming the first missing id instead of returning a
 * partial binding. The layout root must be a CardView, which getRoot hands back to the caller.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.skydoves.elasticviews.ElasticImageView;

public final class ItemLeadCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the supplied root to CardView, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View actionDivider;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ElasticImageView callButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView firmText;

  @NonNull
  public final TextView lastNRUpdate;

  @NonNull
  public final TextView metaLocation;

  @NonNull
  public final TextView metaMobile;

  @NonNull
  public final ElasticImageView moveButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ElasticImageView nrButton;

  @NonNull
  public final TextView nrCount;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView source;

  /**
   * step1 to step5 and stepContainer are each found by their own id, so these fields do not depend
   * on where the step views sit inside the container.
   */
  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView step4;

  @NonNull
  public final TextView step5;

  @NonNull
  public final LinearLayout stepContainer;

  @NonNull
  public final ElasticImageView whatsappButton;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null; it
   * only stores the references and does no lookups itself.
   */
  private ItemLeadCardBinding(@NonNull CardView rootView, @NonNull View actionDivider,
      @NonNull LinearLayout actionRow, @NonNull ElasticImageView callButton,
      @NonNull TextView dateText, @NonNull TextView firmText, @NonNull TextView lastNRUpdate,
      @NonNull TextView metaLocation, @NonNull TextView metaMobile,
      @NonNull ElasticImageView moveButton, @NonNull TextView nameText,
      @NonNull ElasticImageView nrButton, @NonNull TextView nrCount, @NonNull TextView sn,
      @NonNull TextView source, @NonNull TextView step1, @NonNull TextView step2,
      @NonNull TextView step3, @NonNull TextView step4, @NonNull TextView step5,
      @NonNull LinearLayout stepContainer, @NonNull ElasticImageView whatsappButton) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.actionRow = actionRow;
    this.callButton = callButton;
    this.dateText = dateText;
    this.firmText = firmText;
    this.lastNRUpdate = lastNRUpdate;
    this.metaLocation = metaLocation;
    this.metaMobile = metaMobile;
    this.moveButton = moveButton;
    this.nameText = nameText;
    this.nrButton = nrButton;
    this.nrCount = nrCount;
    this.sn = sn;
    this.source = source;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.stepContainer = stepContainer;
    this.whatsappButton = whatsappButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's own layout_* attributes get
   * no parent to produce layout params, and nothing is attached.
   */
  @NonNull
  public static ItemLeadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, the inflater would return the parent rather than the card,
    // and bind would search the wrong view. The parent is still passed so the root receives layout
    // params generated from it.
    View root = inflater.inflate(R.layout.item_lead_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and sets id before each lookup, so id always names the
   * view being checked; the first null result jumps past the return to the throw. For example, if
   * both nrCount and sn are absent, the search stops at nrCount and the message names only that
   * id.
   */
  @NonNull
  public static ItemLeadCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionDivider;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id, so a layout that lacks a view this class expects is caught here.
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.actionRow;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.callButton;
      ElasticImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.firmText;
      TextView firmText = ViewBindings.findChildViewById(rootView, id);
      if (firmText == null) {
        break missingId;
      }

      id = R.id.lastNRUpdate;
      TextView lastNRUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastNRUpdate == null) {
        break missingId;
      }

      id = R.id.metaLocation;
      TextView metaLocation = ViewBindings.findChildViewById(rootView, id);
      if (metaLocation == null) {
        break missingId;
      }

      id = R.id.metaMobile;
      TextView metaMobile = ViewBindings.findChildViewById(rootView, id);
      if (metaMobile == null) {
        break missingId;
      }

      id = R.id.moveButton;
      ElasticImageView moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nrButton;
      ElasticImageView nrButton = ViewBindings.findChildViewById(rootView, id);
      if (nrButton == null) {
        break missingId;
      }

      id = R.id.nrCount;
      TextView nrCount = ViewBindings.findChildViewById(rootView, id);
      if (nrCount == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      TextView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step5;
      TextView step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }

      id = R.id.stepContainer;
      LinearLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.whatsappButton;
      ElasticImageView whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded.
      return new ItemLeadCardBinding((CardView) rootView, actionDivider, actionRow, callButton,
          dateText, firmText, lastNRUpdate, metaLocation, metaMobile, moveButton, nameText,
          nrButton, nrCount, sn, source, step1, step2, step3, step4, step5, stepContainer,
          whatsappButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
