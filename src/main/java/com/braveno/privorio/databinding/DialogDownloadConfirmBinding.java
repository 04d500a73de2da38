/*
 * Binds the dialog_download_confirm layout, whose root is a CardView, to two ElasticButton fields
 * and two TextViews for a file name and a size. inflate produces the view tree and always routes
 * it through bind. bind checks the four ids in the order btnCancel, btnConfirmDownload,
 * tvDownloadFileName, tvDownloadSize, and throws a NullPointerException naming the first one with
 * no view.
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
import com.skydoves.elasticviews.ElasticButton;

public final class DialogDownloadConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ElasticButton btnCancel;

  @NonNull
  public final ElasticButton btnConfirmDownload;

  @NonNull
  public final TextView tvDownloadFileName;

  @NonNull
  public final TextView tvDownloadSize;

  private DialogDownloadConfirmBinding(@NonNull CardView rootView,
      @NonNull ElasticButton btnCancel, @NonNull ElasticButton btnConfirmDownload,
      @NonNull TextView tvDownloadFileName, @NonNull TextView tvDownloadSize) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirmDownload = btnConfirmDownload;
    this.tvDownloadFileName = tvDownloadFileName;
    this.tvDownloadSize = tvDownloadSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given. The root joins parent only
    // through addView below, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_download_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The found view is cast to ElasticButton on assignment, so a view of an unrelated class
      // under this id throws ClassCastException.
      ElasticButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirmDownload;
      ElasticButton btnConfirmDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDownload == null) {
        break missingId;
      }

      id = R.id.tvDownloadFileName;
      TextView tvDownloadFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadFileName == null) {
        break missingId;
      }

      id = R.id.tvDownloadSize;
      TextView tvDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSize == null) {
        break missingId;
      }

      // Requires a CardView root; any other root type fails this cast.
      return new DialogDownloadConfirmBinding((CardView) rootView, btnCancel, btnConfirmDownload,
          tvDownloadFileName, tvDownloadSize);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
