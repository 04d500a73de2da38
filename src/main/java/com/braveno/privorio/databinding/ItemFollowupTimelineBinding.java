/*
 * Binds one follow-up timeline card: a CardView root holding seven TextViews. The static inflate
 * overloads create the view from R.layout.item_followup_timeline and pass it to bind, which checks
 * each id in declaration order and returns a holder only when all seven exist. Any absent child
 * ends binding with a NullPointerException naming that child, so callers never see a partly filled
 * holder.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

/**
 * Fields are final and public; code that fills a row reads them directly instead of calling
 * findViewById.
 */
public final class ItemFollowupTimelineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView isVisit;

  @NonNull
  public final TextView remark2;

  @NonNull
  public final TextView timelineBody;

  @NonNull
  public final TextView timelineDate;

  @NonNull
  public final TextView timelineTitle;

  @NonNull
  public final TextView type;

  private ItemFollowupTimelineBinding(@NonNull CardView rootView, @NonNull TextView createdDate,
      @NonNull TextView isVisit, @NonNull TextView remark2, @NonNull TextView timelineBody,
      @NonNull TextView timelineDate, @NonNull TextView timelineTitle, @NonNull TextView type) {
    this.rootView = rootView;
    this.createdDate = createdDate;
    this.isVisit = isVisit;
    this.remark2 = remark2;
    this.timelineBody = timelineBody;
    this.timelineDate = timelineDate;
    this.timelineTitle = timelineTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowupTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the card is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowupTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the card its layout params while still
    // returning the card itself to bind.
    View root = inflater.inflate(R.layout.item_followup_timeline, parent, false);
    // With a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowupTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.isVisit;
      TextView isVisit = ViewBindings.findChildViewById(rootView, id);
      if (isVisit == null) {
        break missingId;
      }

      id = R.id.remark2;
      TextView remark2 = ViewBindings.findChildViewById(rootView, id);
      if (remark2 == null) {
        break missingId;
      }

      id = R.id.timelineBody;
      TextView timelineBody = ViewBindings.findChildViewById(rootView, id);
      if (timelineBody == null) {
        break missingId;
      }

      id = R.id.timelineDate;
      TextView timelineDate = ViewBindings.findChildViewById(rootView, id);
      if (timelineDate == null) {
        break missingId;
      }

      id = R.id.timelineTitle;
      TextView timelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineTitle == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Requires a CardView root; other root types throw ClassCastException.
      return new ItemFollowupTimelineBinding((CardView) rootView, createdDate, isVisit, remark2,
          timelineBody, timelineDate, timelineTitle, type);
    }
    // The message names the first lookup that failed; for instance, if createdDate and isVisit
    // resolve but remark2 does not, id is R.id.remark2 and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
