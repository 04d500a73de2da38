/*
 * Wraps the item_generated_maps layout, whose CardView root holds three text views and three image
 * views, and exposes them as final fields. Inflate creates the tree, attaches it to a parent only
 * on request, and hands it to bind. Bind resolves the six IDs one after another and builds the
 * object only when every lookup succeeds. Callers read the fields directly, and the binding keeps
 * no other state.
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

public final class ItemGeneratedMapsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final TextView mapStatus;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView userInput;

  private ItemGeneratedMapsBinding(@NonNull CardView rootView, @NonNull TextView createdAt,
      @NonNull ImageView downloadButton, @NonNull ImageView mapImage, @NonNull TextView mapStatus,
      @NonNull ImageView shareButton, @NonNull TextView userInput) {
    this.rootView = rootView;
    this.createdAt = createdAt;
    this.downloadButton = downloadButton;
    this.mapImage = mapImage;
    this.mapStatus = mapStatus;
    this.shareButton = shareButton;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratedMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratedMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent. The explicit addView keeps attaching and binding in one sequence.
    View root = inflater.inflate(R.layout.item_generated_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratedMapsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before the lookup, so a break carries out the ID that
    // failed. For example, if the layout has createdAt and downloadButton but no mapImage, the
    // break happens with id equal to R.id.mapImage. The message then ends with that resource's
    // name.
    missingId: {
      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.mapImage;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.mapStatus;
      TextView mapStatus = ViewBindings.findChildViewById(rootView, id);
      if (mapStatus == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.userInput;
      TextView userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView; any other type throws
      // ClassCastException here.
      return new ItemGeneratedMapsBinding((CardView) rootView, createdAt, downloadButton, mapImage,
          mapStatus, shareButton, userInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
