/*
 * Binds the social_content_item card layout: a CardView root with a thumbnail image and six text
 * views for title, type, date, department, file size and tag. Inflating goes through bind, which
 * resolves the seven children one by one. The constructor runs only when every lookup succeeded;
 * otherwise bind throws with the resource name of the view that failed.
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

public final class SocialContentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private SocialContentItemBinding(@NonNull CardView rootView, @NonNull ImageView thumbnail,
      @NonNull TextView tvContentType, @NonNull TextView tvDate, @NonNull TextView tvDepartment,
      @NonNull TextView tvFileSize, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.tvContentType = tvContentType;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvFileSize = tvFileSize;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, delegating to the three-argument inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but inflate does not attach to it. The branch
    // below adds the view, and it throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.social_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialContentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each child is fetched as the type of its local variable. If a view with one of these ids has
    // a different class, the assignment throws ClassCastException rather than breaking out. A null
    // result leaves id holding the failed id, for example R.id.tvFileSize when thumbnail through
    // tvDepartment were all found.
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tvContentType;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a CardView.
      return new SocialContentItemBinding((CardView) rootView, thumbnail, tvContentType, tvDate,
          tvDepartment, tvFileSize, tvTag, tvTitle);
    }
    // Only the first missing view appears in the message, so correcting one layout id can reveal
    // the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
