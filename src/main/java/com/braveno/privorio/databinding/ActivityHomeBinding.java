/*
 * Turns the inflated home-screen layout into one object whose public final fields point at its
 * views, so callers reach each view without their own id lookups. inflate builds the view tree
 * from R.layout.activity_home and passes it to bind. bind finds every required view by id, wraps
 * some of them in their own binding objects, and only then calls the private constructor. If any
 * view is absent, bind throws instead of returning a partly filled object, so a returned instance
 * always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.braveno.privorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is fixed once bind succeeds; the object keeps no other state and re-reads
 * nothing from the view tree.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout; bind
   * casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addLeadFab;

  @NonNull
  public final ViewPager2 bannerViewPager;

  /**
   * Holds a nested binding rather than a plain view, built in bind by handing the found view to
   * ViewBottomNavBinding.bind.
   */
  @NonNull
  public final ViewBottomNavBinding bottomNav;

  @NonNull
  public final LinearLayout btnFollowUp;

  @NonNull
  public final LinearLayout btnLeads;

  @NonNull
  public final ImageView btnNotification;

  @NonNull
  public final LinearLayout btnPost;

  @NonNull
  public final LinearLayout btnWishes;

  /**
   * Each of the three chips uses a different binding type, so each chip's inner views come from
   * its own binding class.
   */
  @NonNull
  public final ItemAlertChipBinding chipHotLeads;

  @NonNull
  public final ItemAlertChipCloseBinding chipReadyToClose;

  @NonNull
  public final ItemAlertChipCallsBinding chipUnansweredCalls;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RecyclerView rvHotLeads;

  @NonNull
  public final TextView tvHotLeadsInfo;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView userNameText;

  /**
   * Private, so bind is the only way to get an instance; it calls this only after all eighteen
   * lookups have succeeded.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addLeadFab, @NonNull ViewPager2 bannerViewPager,
      @NonNull ViewBottomNavBinding bottomNav, @NonNull LinearLayout btnFollowUp,
      @NonNull LinearLayout btnLeads, @NonNull ImageView btnNotification,
      @NonNull LinearLayout btnPost, @NonNull LinearLayout btnWishes,
      @NonNull ItemAlertChipBinding chipHotLeads,
      @NonNull ItemAlertChipCloseBinding chipReadyToClose,
      @NonNull ItemAlertChipCallsBinding chipUnansweredCalls, @NonNull ImageView ivLogo,
      @NonNull CircleImageView ivProfile, @NonNull RecyclerView rvHotLeads,
      @NonNull TextView tvHotLeadsInfo, @NonNull TextView tvViewAll,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.addLeadFab = addLeadFab;
    this.bannerViewPager = bannerViewPager;
    this.bottomNav = bottomNav;
    this.btnFollowUp = btnFollowUp;
    this.btnLeads = btnLeads;
    this.btnNotification = btnNotification;
    this.btnPost = btnPost;
    this.btnWishes = btnWishes;
    this.chipHotLeads = chipHotLeads;
    this.chipReadyToClose = chipReadyToClose;
    this.chipUnansweredCalls = chipUnansweredCalls;
    this.ivLogo = ivLogo;
    this.ivProfile = ivProfile;
    this.rvHotLeads = rvHotLeads;
    this.tvHotLeadsInfo = tvHotLeadsInfo;
    this.tvViewAll = tvViewAll;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout root's layout_ attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the root comes back unattached; attaching is
    // then done by hand just below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching; a failed check breaks out of this labelled
    // block with id still holding the missing view's id. The checks run in a fixed order, so if
    // both btnLeads and ivLogo are absent, btnLeads is the one reported.
    missingId: {
      id = R.id.addLeadFab;
      FloatingActionButton addLeadFab = ViewBindings.findChildViewById(rootView, id);
      if (addLeadFab == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      // Kept as a plain View because the nested binding created next gives it its type.
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes out of this call before the remaining lookups
      // run.
      ViewBottomNavBinding binding_bottomNav = ViewBottomNavBinding.bind(bottomNav);

      id = R.id.btnFollowUp;
      LinearLayout btnFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUp == null) {
        break missingId;
      }

      id = R.id.btnLeads;
      LinearLayout btnLeads = ViewBindings.findChildViewById(rootView, id);
      if (btnLeads == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      ImageView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnPost;
      LinearLayout btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.btnWishes;
      LinearLayout btnWishes = ViewBindings.findChildViewById(rootView, id);
      if (btnWishes == null) {
        break missingId;
      }

      id = R.id.chipHotLeads;
      View chipHotLeads = ViewBindings.findChildViewById(rootView, id);
      if (chipHotLeads == null) {
        break missingId;
      }
      ItemAlertChipBinding binding_chipHotLeads = ItemAlertChipBinding.bind(chipHotLeads);

      id = R.id.chipReadyToClose;
      View chipReadyToClose = ViewBindings.findChildViewById(rootView, id);
      if (chipReadyToClose == null) {
        break missingId;
      }
      ItemAlertChipCloseBinding binding_chipReadyToClose = ItemAlertChipCloseBinding.bind(chipReadyToClose);

      id = R.id.chipUnansweredCalls;
      View chipUnansweredCalls = ViewBindings.findChildViewById(rootView, id);
      if (chipUnansweredCalls == null) {
        break missingId;
      }
      ItemAlertChipCallsBinding binding_chipUnansweredCalls = ItemAlertChipCallsBinding.bind(chipUnansweredCalls);

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rvHotLeads;
      RecyclerView rvHotLeads = ViewBindings.findChildViewById(rootView, id);
      if (rvHotLeads == null) {
        break missingId;
      }

      id = R.id.tvHotLeadsInfo;
      TextView tvHotLeadsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHotLeadsInfo == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even when every
      // child was found.
      return new ActivityHomeBinding((LinearLayout) rootView, addLeadFab, bannerViewPager,
          binding_bottomNav, btnFollowUp, btnLeads, btnNotification, btnPost, btnWishes,
          binding_chipHotLeads, binding_chipReadyToClose, binding_chipUnansweredCalls, ivLogo,
          ivProfile, rvHotLeads, tvHotLeadsInfo, tvViewAll, userNameText);
    }
    // Reached only through a break, so id names the first missing view; getResourceName yields a
    // form such as com.braveno.privorio:id/btnLeads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
