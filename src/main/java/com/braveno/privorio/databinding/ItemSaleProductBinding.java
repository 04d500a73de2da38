/*
 * Binds item_sale_product, a CardView root holding a TextInputEditText, a Spinner and an
 * ImageView, to typed fields. Inflate builds the tree and attaches it only on request, then bind
 * looks up priceInput, productSpinner and removeButton in that order. It throws on the first one
 * that is absent, so a returned binding has all three references.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ItemSaleProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextInputEditText, so the layout's view with this ID must be that class or a
   * subclass. Bind's assignment throws ClassCastException otherwise.
   */
  @NonNull
  public final TextInputEditText priceInput;

  @NonNull
  public final Spinner productSpinner;

  @NonNull
  public final ImageView removeButton;

  private ItemSaleProductBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText priceInput, @NonNull Spinner productSpinner,
      @NonNull ImageView removeButton) {
    this.rootView = rootView;
    this.priceInput = priceInput;
    this.productSpinner = productSpinner;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while the addView below decides whether it
    // is actually attached.
    View root = inflater.inflate(R.layout.item_sale_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.priceInput;
      TextInputEditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.productSpinner;
      Spinner productSpinner = ViewBindings.findChildViewById(rootView, id);
      if (productSpinner == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast still fails with ClassCastException
      // if the root is not a CardView.
      return new ItemSaleProductBinding((CardView) rootView, priceInput, productSpinner,
          removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
