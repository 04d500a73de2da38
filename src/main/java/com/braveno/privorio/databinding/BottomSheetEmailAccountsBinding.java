/*
 * Binds the email accounts bottom sheet layout, a LinearLayout holding one RecyclerView. inflate
 * builds it from R.layout.bottom_sheet_email_accounts and passes it to bind. bind returns an
 * instance only if that list is found.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;

public final class BottomSheetEmailAccountsBinding implements ViewBinding {
  /**
   * Its LinearLayout type matches the cast in bind, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountsRecycler;

  private BottomSheetEmailAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountsRecycler) {
    this.rootView = rootView;
    this.accountsRecycler = accountsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEmailAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true;
   * that path needs a non-null parent.
   */
  @NonNull
  public static BottomSheetEmailAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_email_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEmailAccountsBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block: the lookup is tested directly and,
    // when it is null, the exception names the id's resource.
    int id = R.id.accountsRecycler;
    RecyclerView accountsRecycler = ViewBindings.findChildViewById(rootView, id);
    if (accountsRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BottomSheetEmailAccountsBinding((LinearLayout) rootView, accountsRecycler);
  }
}
