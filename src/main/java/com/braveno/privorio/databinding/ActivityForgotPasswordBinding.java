/*
 * Binds the activity_forgot_password layout, whose root is a NestedScrollView, to seventeen typed
 * child fields. The children are three LinearLayout step containers for sending an OTP, verifying
 * it and resetting, one button per step, and mobile and password fields kept as input/layout
 * pairs. The rest are an OTP box row, a progress bar, two texts and a back image. inflate creates
 * the tree and hands its root to bind, which resolves every child by id in a fixed order and
 * throws on the first one absent. Because bind requires all three step containers, a layout that
 * dropped any step cannot be bound.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * getRoot returns this scroll container, so callers that need the inner content must go through
   * the child fields rather than casting the root to a LinearLayout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  /**
   * Each TextInputLayout is bound alongside its TextInputEditText. The layout carries decoration
   * such as the hint or an error, while the edit text holds the typed value.
   */
  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText mobileInput;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  /**
   * Bound as a plain LinearLayout; the boxes inside it have no fields here, so they are reached
   * through this row's children.
   */
  @NonNull
  public final LinearLayout otpBoxRow;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final MaterialButton resetPasswordButton;

  @NonNull
  public final MaterialButton sendOtpButton;

  @NonNull
  public final LinearLayout stepReset;

  @NonNull
  public final LinearLayout stepSendOtp;

  @NonNull
  public final LinearLayout stepVerifyOtp;

  @NonNull
  public final MaterialButton verifyOtpButton;

  @NonNull
  public final TextView verifySubText;

  private ActivityForgotPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backButton, @NonNull TextInputEditText confirmPasswordInput,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputEditText mobileInput,
      @NonNull TextInputLayout mobileLayout, @NonNull TextInputEditText newPasswordInput,
      @NonNull TextInputLayout newPasswordLayout, @NonNull LinearLayout otpBoxRow,
      @NonNull ProgressBar progress, @NonNull TextView resendText,
      @NonNull MaterialButton resetPasswordButton, @NonNull MaterialButton sendOtpButton,
      @NonNull LinearLayout stepReset, @NonNull LinearLayout stepSendOtp,
      @NonNull LinearLayout stepVerifyOtp, @NonNull MaterialButton verifyOtpButton,
      @NonNull TextView verifySubText) {
    // Private, so an instance can only come from bind, which guarantees every argument is
    // non-null.
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.mobileInput = mobileInput;
    this.mobileLayout = mobileLayout;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.otpBoxRow = otpBoxRow;
    this.progress = progress;
    this.resendText = resendText;
    this.resetPasswordButton = resetPasswordButton;
    this.sendOtpButton = sendOtpButton;
    this.stepReset = stepReset;
    this.stepSendOtp = stepSendOtp;
    this.stepVerifyOtp = stepVerifyOtp;
    this.verifyOtpButton = verifyOtpButton;
    this.verifySubText = verifySubText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here. With true the inflater would return the parent, and the cast
    // in bind would then see the parent rather than the scroll view.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set.
    // A layout missing both stepReset and verifySubText reports stepReset, the earlier of the two
    // in lookup order.
    missingId: {
      id = R.id.backButton;
      // findChildViewById looks only beneath the root, so the root's own id is never matched here.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLayout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      TextInputEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.mobileLayout;
      TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      TextInputEditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.newPasswordLayout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.otpBoxRow;
      LinearLayout otpBoxRow = ViewBindings.findChildViewById(rootView, id);
      if (otpBoxRow == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resendText;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton;
      MaterialButton resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.sendOtpButton;
      MaterialButton sendOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpButton == null) {
        break missingId;
      }

      id = R.id.stepReset;
      LinearLayout stepReset = ViewBindings.findChildViewById(rootView, id);
      if (stepReset == null) {
        break missingId;
      }

      id = R.id.stepSendOtp;
      LinearLayout stepSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (stepSendOtp == null) {
        break missingId;
      }

      id = R.id.stepVerifyOtp;
      LinearLayout stepVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (stepVerifyOtp == null) {
        break missingId;
      }

      id = R.id.verifyOtpButton;
      MaterialButton verifyOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpButton == null) {
        break missingId;
      }

      id = R.id.verifySubText;
      TextView verifySubText = ViewBindings.findChildViewById(rootView, id);
      if (verifySubText == null) {
        break missingId;
      }

      // All seventeen views were found. The cast requires the root to be a NestedScrollView and
      // throws ClassCastException otherwise.
      return new ActivityForgotPasswordBinding((NestedScrollView) rootView, backButton,
          confirmPasswordInput, confirmPasswordLayout, mobileInput, mobileLayout, newPasswordInput,
          newPasswordLayout, otpBoxRow, progress, resendText, resetPasswordButton, sendOtpButton,
          stepReset, stepSendOtp, stepVerifyOtp, verifyOtpButton, verifySubText);
    }
    // Reached only via a break; the resource name identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is a hard failure, and no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
