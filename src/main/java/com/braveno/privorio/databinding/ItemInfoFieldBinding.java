/*
 * Binds a key/value row: a LinearLayout root with two TextViews, fieldKey and fieldValue. inflate
 * creates the view from R.layout.item_info_field, and bind looks up the key before the value,
 * returning a holder with both or throwing with the first missing id.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

public final class ItemInfoFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fieldKey;

  @NonNull
  public final TextView fieldValue;

  private ItemInfoFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView fieldKey,
      @NonNull TextView fieldValue) {
    this.rootView = rootView;
    this.fieldKey = fieldKey;
    this.fieldValue = fieldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row itself because attachToRoot is false; addView below does any attaching.
    View root = inflater.inflate(R.layout.item_info_field, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fieldKey;
      TextView fieldKey = ViewBindings.findChildViewById(rootView, id);
      if (fieldKey == null) {
        break missingId;
      }

      id = R.id.fieldValue;
      TextView fieldValue = ViewBindings.findChildViewById(rootView, id);
      if (fieldValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemInfoFieldBinding((LinearLayout) rootView, fieldKey, fieldValue);
    }
    // With fieldKey present and fieldValue absent, id holds R.id.fieldValue and its resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
