/*
 * Binds the views of the activity_social_media_content layout to typed fields, so callers reach
 * each view without their own lookups. Either inflate overload inflates that layout and hands the
 * new root to bind. bind looks up twelve child views by id in a fixed order and builds the
 * instance only once every one is found. If any lookup fails, bind throws a NullPointerException
 * naming the first absent id, so a partly filled binding is never created. All fields are final
 * and set once in the private constructor, so an instance keeps pointing at the same view tree for
 * its whole life.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class ActivitySocialMediaContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerActionButton;

  @NonNull
  public final ImageView headerBackButton;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerContentType;

  @NonNull
  public final Spinner spinnerDepartment;

  @NonNull
  public final Spinner spinnerProduct;

  @NonNull
  public final Spinner spinnerTag;

  /**
   * Only stores references; all null checks happen in bind before this is called.
   */
  private ActivitySocialMediaContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerActionButton, @NonNull ImageView headerBackButton,
      @NonNull LinearLayout headerContent, @NonNull TextView headerTitle,
      @NonNull ProgressBar loadMoreProgress, @NonNull LinearLayout noDataLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinnerContentType, @NonNull Spinner spinnerDepartment,
      @NonNull Spinner spinnerProduct, @NonNull Spinner spinnerTag) {
    this.rootView = rootView;
    this.headerActionButton = headerActionButton;
    this.headerBackButton = headerBackButton;
    this.headerContent = headerContent;
    this.headerTitle = headerTitle;
    this.loadMoreProgress = loadMoreProgress;
    this.noDataLayout = noDataLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.spinnerContentType = spinnerContentType;
    this.spinnerDepartment = spinnerDepartment;
    this.spinnerProduct = spinnerProduct;
    this.spinnerTag = spinnerTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialMediaContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root are not turned into layout params, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialMediaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent can build layout params from
    // the root's layout attributes while the following lines decide whether to attach.
    View root = inflater.inflate(R.layout.activity_social_media_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here; addView appends the root as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialMediaContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id in id before searching, so on a break the variable holds exactly
      // the id that failed. Example: if spinnerProduct and spinnerTag are both absent, the break
      // at spinnerProduct comes first and the message names spinnerProduct.
      id = R.id.headerActionButton;
      // findChildViewById returns null when no view under the root has this id; a view of a
      // different class with this id fails the cast on assignment with ClassCastException instead.
      ImageView headerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.headerBackButton;
      ImageView headerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (headerBackButton == null) {
        break missingId;
      }

      id = R.id.headerContent;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.loadMoreProgress;
      ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerContentType;
      Spinner spinnerContentType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContentType == null) {
        break missingId;
      }

      id = R.id.spinnerDepartment;
      Spinner spinnerDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDepartment == null) {
        break missingId;
      }

      id = R.id.spinnerProduct;
      Spinner spinnerProduct = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProduct == null) {
        break missingId;
      }

      id = R.id.spinnerTag;
      Spinner spinnerTag = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTag == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all twelve children were found.
      return new ActivitySocialMediaContentBinding((LinearLayout) rootView, headerActionButton,
          headerBackButton, headerContent, headerTitle, loadMoreProgress, noDataLayout,
          progressBar, recyclerView, spinnerContentType, spinnerDepartment, spinnerProduct,
          spinnerTag);
    }
    // Turns the numeric id into its resource name, such as
    // "com.braveno.privorio:id/spinnerTag", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // If the id has no resource name, getResourceName throws Resources.NotFoundException on the
    // previous line, and this NullPointerException is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
