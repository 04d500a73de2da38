/*
 * Wraps the SMS test layout, giving typed access to phone and message inputs, a send button with
 * its progress bar, and a card with a text for the response. Both inflate overloads build the view
 * tree and pass it to bind, which looks up seven required children in a fixed order and creates
 * the instance only if all exist. Otherwise it throws a NullPointerException naming the first id
 * it could not find, so a returned instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySmsTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * The two inputs share a type, so code reading them must use the right field; their order in
   * bind is unrelated to their place on screen.
   */
  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final MaterialCardView responseCard;

  @NonNull
  public final TextView responseText;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final ProgressBar sendProgress;

  /**
   * Parameter order must match the call at the end of bind; messageInput and phoneInput have the
   * same type, so swapping them would compile but wire each field to the other view.
   */
  private ActivitySmsTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextInputEditText messageInput, @NonNull TextInputEditText phoneInput,
      @NonNull MaterialCardView responseCard, @NonNull TextView responseText,
      @NonNull MaterialButton sendButton, @NonNull ProgressBar sendProgress) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.messageInput = messageInput;
    this.phoneInput = phoneInput;
    this.responseCard = responseCard;
    this.responseText = responseText;
    this.sendButton = sendButton;
    this.sendProgress = sendProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below rather than to inflate; with attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sms_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id names the view that is missing; e.g. if
      // backButton and both inputs exist but responseCard does not, id is R.id.responseCard at the
      // throw.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.messageInput;
      TextInputEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.responseCard;
      // The response card and its text are found independently; bind checks only that each id
      // exists under the root, not that the text sits inside the card.
      MaterialCardView responseCard = ViewBindings.findChildViewById(rootView, id);
      if (responseCard == null) {
        break missingId;
      }

      id = R.id.responseText;
      TextView responseText = ViewBindings.findChildViewById(rootView, id);
      if (responseText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sendProgress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs a LinearLayout root and
      // otherwise throws a ClassCastException.
      return new ActivitySmsTestBinding((LinearLayout) rootView, backButton, messageInput,
          phoneInput, responseCard, responseText, sendButton, sendProgress);
    }
    // Converts the failed id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
