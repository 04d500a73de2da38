/*
 * Wraps the profile layout, giving typed access to its avatar, buttons, name and role texts, six
 * menu rows and three stat tiles. Both inflate overloads create the view tree and hand it to bind,
 * which looks up fifteen children in a fixed order, wraps each row and stat in a reusable item
 * binding, and passes the results to the private constructor. The first child that cannot be found
 * aborts with a NullPointerException naming its id, so every field of a returned instance refers
 * to a view that exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView avatarInitials;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout profileHeroContent;

  @NonNull
  public final TextView roleChip;

  /**
   * The six menu rows below share one item binding type, so each row has the same inner structure
   * but a different id in this layout.
   */
  @NonNull
  public final ItemProfileMenuBinding rowAppearance;

  @NonNull
  public final ItemProfileMenuBinding rowChangePassword;

  @NonNull
  public final ItemProfileMenuBinding rowHelp;

  @NonNull
  public final ItemProfileMenuBinding rowLogout;

  @NonNull
  public final ItemProfileMenuBinding rowNotifications;

  @NonNull
  public final ItemProfileMenuBinding rowPersonalInfo;

  /**
   * The three stat tiles likewise share one item binding type and differ only by id.
   */
  @NonNull
  public final ItemProfileStatBinding statMyLeads;

  @NonNull
  public final ItemProfileStatBinding statPurchasers;

  @NonNull
  public final ItemProfileStatBinding statRevenue;

  /**
   * Parameter order must match the call at the end of bind; several arguments share a type, so
   * swapping two rows or two stats would still compile but wire the wrong views.
   */
  private ActivityProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView avatarInitials, @NonNull ImageView backButton,
      @NonNull ImageView editButton, @NonNull TextView nameText,
      @NonNull LinearLayout profileHeroContent, @NonNull TextView roleChip,
      @NonNull ItemProfileMenuBinding rowAppearance,
      @NonNull ItemProfileMenuBinding rowChangePassword, @NonNull ItemProfileMenuBinding rowHelp,
      @NonNull ItemProfileMenuBinding rowLogout, @NonNull ItemProfileMenuBinding rowNotifications,
      @NonNull ItemProfileMenuBinding rowPersonalInfo, @NonNull ItemProfileStatBinding statMyLeads,
      @NonNull ItemProfileStatBinding statPurchasers,
      @NonNull ItemProfileStatBinding statRevenue) {
    this.rootView = rootView;
    this.avatarInitials = avatarInitials;
    this.backButton = backButton;
    this.editButton = editButton;
    this.nameText = nameText;
    this.profileHeroContent = profileHeroContent;
    this.roleChip = roleChip;
    this.rowAppearance = rowAppearance;
    this.rowChangePassword = rowChangePassword;
    this.rowHelp = rowHelp;
    this.rowLogout = rowLogout;
    this.rowNotifications = rowNotifications;
    this.rowPersonalInfo = rowPersonalInfo;
    this.statMyLeads = statMyLeads;
    this.statPurchasers = statPurchasers;
    this.statRevenue = statRevenue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent; the caller must attach getRoot() itself, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that attachment is decided only by attachToParent below; passing
    // true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is set before every lookup so that, when a break leaves the block, it names the view
      // that was not found; e.g. if the first five views exist but roleChip is absent, id is
      // R.id.roleChip when control reaches the throw.
      id = R.id.avatarInitials;
      TextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.profileHeroContent;
      LinearLayout profileHeroContent = ViewBindings.findChildViewById(rootView, id);
      if (profileHeroContent == null) {
        break missingId;
      }

      id = R.id.roleChip;
      TextView roleChip = ViewBindings.findChildViewById(rootView, id);
      if (roleChip == null) {
        break missingId;
      }

      id = R.id.rowAppearance;
      // Included rows are looked up as plain Views because only their own item binding needs their
      // concrete type.
      View rowAppearance = ViewBindings.findChildViewById(rootView, id);
      if (rowAppearance == null) {
        break missingId;
      }
      // Binding the row immediately means a row whose inner views are missing fails here, before
      // later rows are looked up.
      ItemProfileMenuBinding binding_rowAppearance = ItemProfileMenuBinding.bind(rowAppearance);

      id = R.id.rowChangePassword;
      View rowChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rowChangePassword == null) {
        break missingId;
      }
      ItemProfileMenuBinding binding_rowChangePassword = ItemProfileMenuBinding.bind(rowChangePassword);

      id = R.id.rowHelp;
      View rowHelp = ViewBindings.findChildViewById(rootView, id);
      if (rowHelp == null) {
        break missingId;
      }
      ItemProfileMenuBinding binding_rowHelp = ItemProfileMenuBinding.bind(rowHelp);

      id = R.id.rowLogout;
      View rowLogout = ViewBindings.findChildViewById(rootView, id);
      if (rowLogout == null) {
        break missingId;
      }
      ItemProfileMenuBinding binding_rowLogout = ItemProfileMenuBinding.bind(rowLogout);

      id = R.id.rowNotifications;
      View rowNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rowNotifications == null) {
        break missingId;
      }
      ItemProfileMenuBinding binding_rowNotifications = ItemProfileMenuBinding.bind(rowNotifications);

      id = R.id.rowPersonalInfo;
      View rowPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowPersonalInfo == null) {
        break missingId;
      }
      ItemProfileMenuBinding binding_rowPersonalInfo = ItemProfileMenuBinding.bind(rowPersonalInfo);

      id = R.id.statMyLeads;
      View statMyLeads = ViewBindings.findChildViewById(rootView, id);
      if (statMyLeads == null) {
        break missingId;
      }
      // Stat tiles are checked and wrapped the same way as the menu rows above.
      ItemProfileStatBinding binding_statMyLeads = ItemProfileStatBinding.bind(statMyLeads);

      id = R.id.statPurchasers;
      View statPurchasers = ViewBindings.findChildViewById(rootView, id);
      if (statPurchasers == null) {
        break missingId;
      }
      ItemProfileStatBinding binding_statPurchasers = ItemProfileStatBinding.bind(statPurchasers);

      id = R.id.statRevenue;
      View statRevenue = ViewBindings.findChildViewById(rootView, id);
      if (statRevenue == null) {
        break missingId;
      }
      ItemProfileStatBinding binding_statRevenue = ItemProfileStatBinding.bind(statRevenue);

      // Reached only when all fifteen lookups succeeded; the cast requires the root to be a
      // NestedScrollView and otherwise throws a ClassCastException.
      return new ActivityProfileBinding((NestedScrollView) rootView, avatarInitials, backButton,
          editButton, nameText, profileHeroContent, roleChip, binding_rowAppearance,
          binding_rowChangePassword, binding_rowHelp, binding_rowLogout, binding_rowNotifications,
          binding_rowPersonalInfo, binding_statMyLeads, binding_statPurchasers, binding_statRevenue);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
