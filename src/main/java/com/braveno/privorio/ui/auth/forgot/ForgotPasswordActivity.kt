/*
 * Runs the forgot-password screen: a mobile number, a code typed into six digit boxes and a new
 * password go to ForgotPasswordViewModel through its submit methods. Every state emission redraws
 * the whole screen: which step panel shows, the progress bar, whether buttons are enabled and the
 * code subtitle. A separate events stream shows one-off messages as toasts. The digit boxes are
 * created in code at the start of setup, so the list of boxes is filled before any click or
 * observer can read it.
 */
package com.braveno.privorio.ui.auth.forgot

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.braveno.privorio.R
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.base.UiEvent
import com.braveno.privorio.core.extensions.collectOnLifecycle
import com.braveno.privorio.core.extensions.gone
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.textStr
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.core.extensions.visible
import com.braveno.privorio.databinding.ActivityForgotPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Drives the 3-step forgot-password flow:
 *   1. Send OTP   (mobile)      -> step_send_otp
 *   2. Verify OTP (6-box)       -> step_verify_otp
 *   3. Reset      (new + confirm)-> step_reset
 * On success (Done) it shows a toast and finishes.
 */
@AndroidEntryPoint(BaseActivity::class)
class ForgotPasswordActivity :
    Hilt_ForgotPasswordActivity<ActivityForgotPasswordBinding>() {

    private val viewModel: ForgotPasswordViewModel by viewModels()
    /**
     * Boxes are kept in creation order; the verify click and the focus watcher both index into
     * this list by that order.
     */
    private val otpCells = mutableListOf<EditText>()

    override fun inflateBinding() = ActivityForgotPasswordBinding.inflate(layoutInflater)

    override fun setup() {
        // Must run first so otpCells is filled before the verify button or any watcher reads it.
        buildOtpCells()

        binding.backButton.onClick { finish() }

        binding.sendOtpButton.onClick {
            viewModel.submitMobile(binding.mobileInput.textStr())
        }

        binding.verifyOtpButton.onClick {
            // Empty boxes add nothing, so the code can be shorter than six: digits 1,2,empty,4,5,6
            // give "12456"; checking the code is left to submitOtp.
            val code = otpCells.joinToString("") { it.text.toString() }
            viewModel.submitOtp(code)
        }

        binding.resetPasswordButton.onClick {
            viewModel.submitNewPassword(
                binding.newPasswordInput.textStr(),
                binding.confirmPasswordInput.textStr(),
            )
        }

        observeState()
        observeEvents()
    }

    /** Builds the 6 single-character OTP boxes with auto-advance focus. */
    private fun buildOtpCells() {
        repeat(OTP_LENGTH) { index ->
            val cell = EditText(this).apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                // One character per box means each digit fires the watcher once, which drives the
                // focus moves.
                filters = arrayOf(InputFilter.LengthFilter(1))
                setBackgroundResource(R.drawable.bg_input)
                textSize = 18f
                gravity = android.view.Gravity.CENTER
                setPadding(0, 0, 0, 0)
                setTextColor(ContextCompat.getColor(context, R.color.brand_primary))
                // Sizes are in dp turned into pixels; at density 2.0 a box is 80 by 96 px with a
                // 16 px end margin.
                layoutParams = ViewGroup.MarginLayoutParams(dp(40), dp(48)).apply {
                    marginEnd = dp(8)
                }
                addTextChangedListener(AutoAdvanceWatcher(index))
            }
            binding.otpBoxRow.addView(cell)
            otpCells += cell
        }
    }

    private fun observeState() {
        viewModel.state.collectOnLifecycle(this) { state ->
            renderStep(state)
            renderLoading(state.isLoading)
            // The mobile from state is shown with a fixed "+91 " prefix.
            binding.verifySubText.text =
                getString(R.string.auth_verify_otp_sub, "+91 ${state.mobile}")
        }
    }

    private fun renderStep(state: ForgotUiState) = with(binding) {
        stepSendOtp.isVisible = state.step == ForgotStep.SendOtp
        stepVerifyOtp.isVisible = state.step == ForgotStep.VerifyOtp
        stepReset.isVisible = state.step == ForgotStep.ResetPassword
        // Done has no panel of its own, so all three panels are hidden before the toast and
        // finish.
        if (state.step == ForgotStep.Done) {
            toast("Password reset. Please sign in.")
            finish()
        }
    }

    private fun renderLoading(loading: Boolean) = with(binding) {
        // Disabling every submit button while loading blocks a second request before the first
        // returns.
        if (loading) progress.visible() else progress.gone()
        sendOtpButton.isEnabled = !loading
        verifyOtpButton.isEnabled = !loading
        resetPasswordButton.isEnabled = !loading
    }

    private fun observeEvents() {
        viewModel.events.collectOnLifecycle(this) { event ->
            if (event is UiEvent.ShowMessage) toast(event.message)
        }
    }

    private fun dp(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()

    private inner class AutoAdvanceWatcher(private val index: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // A filled box moves focus forward unless it is the last box; a cleared box moves
            // focus back unless it is the first.
            if (!s.isNullOrEmpty() && index < otpCells.lastIndex) {
                otpCells[index + 1].requestFocus()
            } else if (s.isNullOrEmpty() && index > 0) {
                otpCells[index - 1].requestFocus()
            }
        }
    }

    private companion object {
        /**
         * Sets how many boxes are built and so the longest code that can be entered.
         */
        const val OTP_LENGTH = 6
    }
}
