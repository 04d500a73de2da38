/*
 * Runs the login screen. Button taps pass the raw field text to LoginViewModel. Its state stream
 * drives the spinner and the login button, and its event stream becomes toasts. A Success state
 * opens the home screen in a new task and closes this screen.
 */
package com.braveno.privorio.ui.auth.login

import android.content.Intent
import androidx.activity.viewModels
import com.braveno.privorio.R
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.base.UiState
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.core.extensions.collectOnLifecycle
import com.braveno.privorio.core.extensions.gone
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.textStr
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.core.extensions.visible
import com.braveno.privorio.core.base.UiEvent
import com.braveno.privorio.databinding.ActivityLoginV2Binding
import com.braveno.privorio.ui.auth.forgot.ForgotPasswordActivity
import com.braveno.privorio.ui.new_home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity<ActivityLoginV2Binding>() {

    private val viewModel: LoginViewModel by viewModels()

    override fun inflateBinding() = ActivityLoginV2Binding.inflate(layoutInflater)

    /**
     * Returns false so the screen does not fit system windows, which is why setup pads the header
     * by the status bar height.
     */
    override fun shouldFitSystemWindows() = false

    override fun setup() {
        // push header content down by status bar height
        binding.loginHeroContent.applyStatusBarTopPadding()
        bindInputs()
        observeState()
        observeEvents()
    }

    private fun bindInputs() {
        binding.loginButton.onClick {
            // No checks happen here; the view model normalises the number and rejects bad input
            // before calling login.
            viewModel.submit(binding.mobileInput.textStr(), binding.passwordInput.textStr())
        }
        binding.forgotPasswordText.onClick {
            startActivity(
                Intent(this, ForgotPasswordActivity::class.java)
            )
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun observeState() {
        // Every branch except Loading re-enables the button, so Error and Idle both return the
        // form to an editable state.
        viewModel.state.collectOnLifecycle(this) { state ->
            when (state) {
                is UiState.Loading -> showLoading(true)
                is UiState.Success -> {
                    showLoading(false)
                    // Resets the state to Idle before leaving, so a later collection of the
                    // StateFlow sees Idle instead of replaying Success and opening home twice.
                    viewModel.consumeSuccess()
                    startActivity(
                        Intent(this, HomeActivity::class.java).apply {
                            // Clearing the task drops the login screen from the back stack, so
                            // Back from home cannot return here.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finish()
                }
                is UiState.Error  -> showLoading(false)
                UiState.Idle      -> showLoading(false)
            }
        }
    }

    private fun observeEvents() {
        // Only ShowMessage events are acted on; other event types are ignored.
        viewModel.events.collectOnLifecycle(this) { event ->
            if (event is UiEvent.ShowMessage) toast(event.message)
        }
    }

    private fun showLoading(loading: Boolean) {
        if (loading) {
            binding.loginProgress.visible()
            // Disabling the button while loading stops repeated taps from starting overlapping
            // login calls.
            binding.loginButton.isEnabled = false
            binding.loginButton.alpha     = 0.6f
        } else {
            binding.loginProgress.gone()
            binding.loginButton.isEnabled = true
            binding.loginButton.alpha     = 1f
        }
    }
}
