/*
 * Gives typed access to the view_upload_progress layout: a FrameLayout root holding a ProgressBar
 * and three TextViews for the title, the subtitle and the percentage. inflate creates the layout
 * and then hands it to bind, as bind also does for views inflated elsewhere. bind resolves the
 * four children in order and throws on the first absent one. A binding therefore exists only with
 * every field set.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

public final class ViewUploadProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView uploadPercent;

  @NonNull
  public final ProgressBar uploadProgressBar;

  @NonNull
  public final TextView uploadSubtitle;

  @NonNull
  public final TextView uploadTitle;

  private ViewUploadProgressBinding(@NonNull FrameLayout rootView,
      @NonNull TextView uploadPercent, @NonNull ProgressBar uploadProgressBar,
      @NonNull TextView uploadSubtitle, @NonNull TextView uploadTitle) {
    this.rootView = rootView;
    this.uploadPercent = uploadPercent;
    this.uploadProgressBar = uploadProgressBar;
    this.uploadSubtitle = uploadSubtitle;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout root that bind expects. The parent's
    // layout params still apply to it.
    View root = inflater.inflate(R.layout.view_upload_progress, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadProgressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view. Success returns
    // from inside the block.
    missingId: {
      id = R.id.uploadPercent;
      TextView uploadPercent = ViewBindings.findChildViewById(rootView, id);
      if (uploadPercent == null) {
        break missingId;
      }

      id = R.id.uploadProgressBar;
      // If a view with this id exists but is not a ProgressBar, the generic lookup throws
      // ClassCastException at this assignment.
      ProgressBar uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = R.id.uploadSubtitle;
      TextView uploadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadSubtitle == null) {
        break missingId;
      }

      id = R.id.uploadTitle;
      TextView uploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      // Only reached with all four views found. The cast throws if the root is not a FrameLayout.
      return new ViewUploadProgressBinding((FrameLayout) rootView, uploadPercent, uploadProgressBar,
          uploadSubtitle, uploadTitle);
    }
    // For example, if uploadPercent exists but uploadProgressBar does not, id is
    // R.id.uploadProgressBar and its full resource name goes in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
