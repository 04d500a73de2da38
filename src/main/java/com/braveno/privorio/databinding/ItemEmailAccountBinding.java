/*
 * Inflates the item_email_account layout, or takes a view that is already inflated, and holds its
 * MaterialCardView root plus two text views. Both inflate overloads lead into bind. Bind looks up
 * each child by ID in a fixed order and throws as soon as one is absent, so a returned instance
 * holds non-null references.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemEmailAccountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView accountAvatar;

  @NonNull
  public final TextView accountEmail;

  private ItemEmailAccountBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView accountAvatar, @NonNull TextView accountEmail) {
    this.rootView = rootView;
    this.accountAvatar = accountAvatar;
    this.accountEmail = accountEmail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater with attachToRoot false, so the parent's layout params
   * shape the root without adding it. The addView call then attaches the root only when asked.
   */
  @NonNull
  public static ItemEmailAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_email_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.accountAvatar;
      TextView accountAvatar = ViewBindings.findChildViewById(rootView, id);
      // Leaving the block keeps id at R.id.accountAvatar, and the code after the block turns that
      // ID into the exception message.
      if (accountAvatar == null) {
        break missingId;
      }

      id = R.id.accountEmail;
      TextView accountEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, even when both
      // children were found.
      return new ItemEmailAccountBinding((MaterialCardView) rootView, accountAvatar, accountEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
