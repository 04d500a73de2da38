/*
 * Binds the login screen's views, rooted in a NestedScrollView, to typed fields. These are the
 * mobile and password edit texts, the TextInputLayout wrapping each, the login button, the
 * progress bar, the hero content and the forgot-password text. inflate loads
 * R.layout.activity_login_v2 and calls bind, which finds each id in turn. bind builds the binding
 * only when all eight views are present and otherwise throws, naming the missing id.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.skydoves.elasticviews.ElasticButton;

public final class ActivityLoginV2Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as NestedScrollView so callers skip a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final ElasticButton loginButton;

  @NonNull
  public final LinearLayout loginHeroContent;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextInputEditText mobileInput;

  /**
   * Bound separately from mobileInput because the wrapping layout and the edit text inside it have
   * different ids, and both are required.
   */
  @NonNull
  public final TextInputLayout mobileInputLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * Private so instances only come from bind, after each argument has passed its null check.
   */
  private ActivityLoginV2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView forgotPasswordText, @NonNull ElasticButton loginButton,
      @NonNull LinearLayout loginHeroContent, @NonNull ProgressBar loginProgress,
      @NonNull TextInputEditText mobileInput, @NonNull TextInputLayout mobileInputLayout,
      @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordInputLayout) {
    this.rootView = rootView;
    this.forgotPasswordText = forgotPasswordText;
    this.loginButton = loginButton;
    this.loginHeroContent = loginHeroContent;
    this.loginProgress = loginProgress;
    this.mobileInput = mobileInput;
    this.mobileInputLayout = mobileInputLayout;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false during inflation so the parent only provides layout params. The root is
   * added afterwards only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight views in field order and casts the root to NestedScrollView at the end, so
   * a different root type throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first failure wins. For example, if both layouts were missing, mobileInputLayout is
    // checked before passwordInputLayout and is the one reported.
    missingId: {
      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      ElasticButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginHeroContent;
      LinearLayout loginHeroContent = ViewBindings.findChildViewById(rootView, id);
      if (loginHeroContent == null) {
        break missingId;
      }

      id = R.id.loginProgress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      TextInputEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.mobileInputLayout;
      TextInputLayout mobileInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      return new ActivityLoginV2Binding((NestedScrollView) rootView, forgotPasswordText,
          loginButton, loginHeroContent, loginProgress, mobileInput, mobileInputLayout,
          passwordInput, passwordInputLayout);
    }
    // getResourceName gives the package:type/entry form of the failing id so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
