/*
 * Binds the activity_add_sale layout, rooted in a LinearLayout, to sixteen typed public fields
 * covering the customer search box, the selected-customer details, the product list, the totals,
 * the date and the submit controls. Both inflate overloads end in bind. bind resolves each
 * required id in declaration order and builds the binding only when none is absent. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing view. No partially
 * filled binding can ever be returned, since the private constructor is called from just one
 * place, after every check.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddSaleBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers can hand it to setContentView or a parent
   * without casting.
   */
  private final LinearLayout rootView;

  public final TextView addProductButton;

  public final ImageView backButton;

  public final TextView customerAddress;

  public final TextView customerMobile;

  public final TextView customerName;

  public final TextView grandTotalText;

  public final TextInputEditText mobileInput;

  public final RecyclerView productRecycler;

  public final TextInputEditText saleDateInput;

  public final LinearLayout searchBox;

  public final MaterialButton searchButton;

  public final LinearLayout selectedCustomerBox;

  public final MaterialButton submitButton;

  public final LinearLayout toolbar;

  public final TextView toolbarSubtitle;

  public final TextView toolbarTitle;

  private ActivityAddSaleBinding(LinearLayout rootView,
      TextView addProductButton, ImageView backButton,
      TextView customerAddress, TextView customerMobile,
      TextView customerName, TextView grandTotalText,
      TextInputEditText mobileInput, RecyclerView productRecycler,
      TextInputEditText saleDateInput, LinearLayout searchBox,
      MaterialButton searchButton, LinearLayout selectedCustomerBox,
      MaterialButton submitButton, LinearLayout toolbar,
      TextView toolbarSubtitle, TextView toolbarTitle) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.backButton = backButton;
    this.customerAddress = customerAddress;
    this.customerMobile = customerMobile;
    this.customerName = customerName;
    this.grandTotalText = grandTotalText;
    this.mobileInput = mobileInput;
    this.productRecycler = productRecycler;
    this.saleDateInput = saleDateInput;
    this.searchBox = searchBox;
    this.searchButton = searchButton;
    this.selectedCustomerBox = selectedCustomerBox;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddSaleBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching. The root then gets no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  public static ActivityAddSaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so it can supply layout parameters. Attachment is
    // always refused at this step, so the returned view is this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.activity_add_sale, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is invoked on the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddSaleBinding bind(View rootView) {
    // Kept outside the labeled block so the last id tried survives a break and identifies the
    // missing view.
    int id;
    // Lookups run in the order written, and the first null jumps past the return to the throw.
    // Example: grandTotalText is sixth, so if it is absent, five views were already found, the
    // remaining ten are never searched, and id holds R.id.grandTotalText.
    missingId: {
      id = R.id.addProductButton;
      TextView addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.customerAddress;
      TextView customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customerMobile;
      TextView customerMobile = ViewBindings.findChildViewById(rootView, id);
      if (customerMobile == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.grandTotalText;
      TextView grandTotalText = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalText == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      TextInputEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.productRecycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.saleDateInput;
      TextInputEditText saleDateInput = ViewBindings.findChildViewById(rootView, id);
      if (saleDateInput == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.selectedCustomerBox;
      LinearLayout selectedCustomerBox = ViewBindings.findChildViewById(rootView, id);
      if (selectedCustomerBox == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only reachable after all sixteen views were found. The view passed to bind must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddSaleBinding((LinearLayout) rootView, addProductButton, backButton,
          customerAddress, customerMobile, customerName, grandTotalText, mobileInput,
          productRecycler, saleDateInput, searchBox, searchButton, selectedCustomerBox,
          submitButton, toolbar, toolbarSubtitle, toolbarTitle);
    }
    // The numeric id is converted to its package:type/entry form so the exception points to a
    // recognisable view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
