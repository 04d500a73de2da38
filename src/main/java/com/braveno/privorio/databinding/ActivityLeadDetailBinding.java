/*
 * Wraps the lead-detail screen layout in one object with a public final field for each required
 * view. inflate builds the tree from R.layout.activity_lead_detail, optionally adds it to a
 * parent, and passes the root to bind. bind looks up twenty child views by id in a fixed order. It
 * wraps nine of them in their own bindings: three hero actions share one binding type and six info
 * fields share another. The constructor is reached only when every lookup succeeds; otherwise bind
 * throws, naming the first missing id.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * An instance reflects the view tree as it was when bind ran; fields are never reassigned.
 */
public final class ActivityLeadDetailBinding implements ViewBinding {
  /**
   * The layout root must be a CoordinatorLayout, since bind casts the passed view to that type
   * before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addFollowupFab;

  @NonNull
  public final TextView avatarInitials;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final LinearLayout detailHeroContent;

  @NonNull
  public final ImageView editButton;

  /**
   * heroCallAction, heroSmsAction and heroWhatsappAction are separate instances of the same
   * binding type, each bound to its own included view.
   */
  @NonNull
  public final ItemHeroActionBinding heroCallAction;

  @NonNull
  public final ItemHeroActionBinding heroSmsAction;

  @NonNull
  public final ItemHeroActionBinding heroWhatsappAction;

  /**
   * The six info fields all use ItemInfoFieldBinding, so any change to that binding's views
   * affects every one of them at once.
   */
  @NonNull
  public final ItemInfoFieldBinding infoDistrict;

  @NonNull
  public final ItemInfoFieldBinding infoMobile1;

  @NonNull
  public final ItemInfoFieldBinding infoMobile2;

  @NonNull
  public final ItemInfoFieldBinding infoPincode;

  @NonNull
  public final ItemInfoFieldBinding infoSource;

  @NonNull
  public final ItemInfoFieldBinding infoState;

  @NonNull
  public final TextView nameText;

  /**
   * timelineEmpty, timelineLoader and timelineRecycler are all required; bind throws if any one of
   * them is absent from the layout.
   */
  @NonNull
  public final TextView timelineEmpty;

  @NonNull
  public final ProgressBar timelineLoader;

  @NonNull
  public final RecyclerView timelineRecycler;

  /**
   * Private and called only from bind, after every lookup and nested bind has returned non-null,
   * which upholds the NonNull marks on the fields.
   */
  private ActivityLeadDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addFollowupFab, @NonNull TextView avatarInitials,
      @NonNull ImageView backButton, @NonNull ImageView deleteButton,
      @NonNull LinearLayout detailHeroContent, @NonNull ImageView editButton,
      @NonNull ItemHeroActionBinding heroCallAction, @NonNull ItemHeroActionBinding heroSmsAction,
      @NonNull ItemHeroActionBinding heroWhatsappAction, @NonNull ItemInfoFieldBinding infoDistrict,
      @NonNull ItemInfoFieldBinding infoMobile1, @NonNull ItemInfoFieldBinding infoMobile2,
      @NonNull ItemInfoFieldBinding infoPincode, @NonNull ItemInfoFieldBinding infoSource,
      @NonNull ItemInfoFieldBinding infoState, @NonNull TextView nameText,
      @NonNull TextView timelineEmpty, @NonNull ProgressBar timelineLoader,
      @NonNull RecyclerView timelineRecycler) {
    this.rootView = rootView;
    this.addFollowupFab = addFollowupFab;
    this.avatarInitials = avatarInitials;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.detailHeroContent = detailHeroContent;
    this.editButton = editButton;
    this.heroCallAction = heroCallAction;
    this.heroSmsAction = heroSmsAction;
    this.heroWhatsappAction = heroWhatsappAction;
    this.infoDistrict = infoDistrict;
    this.infoMobile1 = infoMobile1;
    this.infoMobile2 = infoMobile2;
    this.infoPincode = infoPincode;
    this.infoSource = infoSource;
    this.infoState = infoState;
    this.nameText = nameText;
    this.timelineEmpty = timelineEmpty;
    this.timelineLoader = timelineLoader;
    this.timelineRecycler = timelineRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place the returned root, for
    // example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching, when asked for, happens below so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_lead_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so breaking out of this block leaves it equal to the
    // id that failed. Example: if avatarInitials is missing, the block exits at that second check
    // and no later view is searched for.
    missingId: {
      id = R.id.addFollowupFab;
      ExtendedFloatingActionButton addFollowupFab = ViewBindings.findChildViewById(rootView, id);
      if (addFollowupFab == null) {
        break missingId;
      }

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

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.detailHeroContent;
      LinearLayout detailHeroContent = ViewBindings.findChildViewById(rootView, id);
      if (detailHeroContent == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.heroCallAction;
      // Looked up as a plain View; its type and inner views come from the nested binding made
      // next.
      View heroCallAction = ViewBindings.findChildViewById(rootView, id);
      if (heroCallAction == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so an error inside it stops bind without
      // reaching the remaining ids.
      ItemHeroActionBinding binding_heroCallAction = ItemHeroActionBinding.bind(heroCallAction);

      id = R.id.heroSmsAction;
      View heroSmsAction = ViewBindings.findChildViewById(rootView, id);
      if (heroSmsAction == null) {
        break missingId;
      }
      ItemHeroActionBinding binding_heroSmsAction = ItemHeroActionBinding.bind(heroSmsAction);

      id = R.id.heroWhatsappAction;
      View heroWhatsappAction = ViewBindings.findChildViewById(rootView, id);
      if (heroWhatsappAction == null) {
        break missingId;
      }
      ItemHeroActionBinding binding_heroWhatsappAction = ItemHeroActionBinding.bind(heroWhatsappAction);

      id = R.id.infoDistrict;
      View infoDistrict = ViewBindings.findChildViewById(rootView, id);
      if (infoDistrict == null) {
        break missingId;
      }
      ItemInfoFieldBinding binding_infoDistrict = ItemInfoFieldBinding.bind(infoDistrict);

      id = R.id.infoMobile1;
      View infoMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (infoMobile1 == null) {
        break missingId;
      }
      ItemInfoFieldBinding binding_infoMobile1 = ItemInfoFieldBinding.bind(infoMobile1);

      id = R.id.infoMobile2;
      View infoMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (infoMobile2 == null) {
        break missingId;
      }
      ItemInfoFieldBinding binding_infoMobile2 = ItemInfoFieldBinding.bind(infoMobile2);

      id = R.id.infoPincode;
      View infoPincode = ViewBindings.findChildViewById(rootView, id);
      if (infoPincode == null) {
        break missingId;
      }
      ItemInfoFieldBinding binding_infoPincode = ItemInfoFieldBinding.bind(infoPincode);

      id = R.id.infoSource;
      View infoSource = ViewBindings.findChildViewById(rootView, id);
      if (infoSource == null) {
        break missingId;
      }
      ItemInfoFieldBinding binding_infoSource = ItemInfoFieldBinding.bind(infoSource);

      id = R.id.infoState;
      View infoState = ViewBindings.findChildViewById(rootView, id);
      if (infoState == null) {
        break missingId;
      }
      ItemInfoFieldBinding binding_infoState = ItemInfoFieldBinding.bind(infoState);

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timelineEmpty;
      TextView timelineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (timelineEmpty == null) {
        break missingId;
      }

      id = R.id.timelineLoader;
      ProgressBar timelineLoader = ViewBindings.findChildViewById(rootView, id);
      if (timelineLoader == null) {
        break missingId;
      }

      id = R.id.timelineRecycler;
      RecyclerView timelineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecycler == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a CoordinatorLayout, even though
      // all children were found.
      return new ActivityLeadDetailBinding((CoordinatorLayout) rootView, addFollowupFab,
          avatarInitials, backButton, deleteButton, detailHeroContent, editButton,
          binding_heroCallAction, binding_heroSmsAction, binding_heroWhatsappAction,
          binding_infoDistrict, binding_infoMobile1, binding_infoMobile2, binding_infoPincode,
          binding_infoSource, binding_infoState, nameText, timelineEmpty, timelineLoader,
          timelineRecycler);
    }
    // Only reachable by a break, so the message names the first id in lookup order that had no
    // matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
