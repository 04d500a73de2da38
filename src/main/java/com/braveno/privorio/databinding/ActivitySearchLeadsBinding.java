/*
 * Wraps the lead-search layout, giving typed access to a back button, a text input, a progress
 * bar, a result count, a results list and an empty-state block. Both inflate overloads create the
 * view tree and delegate to bind, which looks up the six required children in order, wraps the
 * empty-state child in its own binding, and builds the instance only when every lookup succeeds.
 * The first missing child ends binding with a NullPointerException that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySearchLeadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * A nested binding, not a raw view, so callers reach the empty-state's inner views through it.
   */
  @NonNull
  public final ViewEmptyStateBinding emptyState;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final RecyclerView resultsRecycler;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ProgressBar searchProgress;

  /**
   * Private: bind is the only caller, and it has already checked every argument.
   */
  private ActivitySearchLeadsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ViewEmptyStateBinding emptyState,
      @NonNull TextView resultCount, @NonNull RecyclerView resultsRecycler,
      @NonNull TextInputEditText searchInput, @NonNull ProgressBar searchProgress) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyState = emptyState;
    this.resultCount = resultCount;
    this.resultsRecycler = resultsRecycler;
    this.searchInput = searchInput;
    this.searchProgress = searchProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is detached; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and attachment happens only through the flag below; attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLeadsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the failed view; e.g.
      // if backButton exists but emptyState does not, id is R.id.emptyState at the throw.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Wrapping the empty-state child now checks its inner views before the later lookups run.
      ViewEmptyStateBinding binding_emptyState = ViewEmptyStateBinding.bind(emptyState);

      id = R.id.resultCount;
      TextView resultCount = ViewBindings.findChildViewById(rootView, id);
      if (resultCount == null) {
        break missingId;
      }

      id = R.id.resultsRecycler;
      RecyclerView resultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecycler == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchProgress;
      ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type fails with a
      // ClassCastException, not the missing-view message.
      return new ActivitySearchLeadsBinding((LinearLayout) rootView, backButton, binding_emptyState,
          resultCount, resultsRecycler, searchInput, searchProgress);
    }
    // Produces the resource name for the id left by the break, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
