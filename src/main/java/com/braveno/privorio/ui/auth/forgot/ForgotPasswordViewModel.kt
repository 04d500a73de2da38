/*
 * Drives a three-stage password reset over a mobile number: submitMobile cleans and checks the
 * number, asks the repository to send an OTP and stores the number in state, then submitOtp and
 * submitNewPassword reuse that stored number. Each call validates locally first and, on failure,
 * only shows a message without touching state. Otherwise it launches in viewModelScope, raises
 * isLoading, awaits the repository, then clears isLoading and sets the step. Callers must run the
 * stages in order, since later ones read mobile from state.
 */
package com.braveno.privorio.ui.auth.forgot

import androidx.lifecycle.viewModelScope
import com.braveno.privorio.core.base.BaseViewModel
import com.braveno.privorio.core.util.Validators
import com.braveno.privorio.data.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : BaseViewModel() {

    private val _state = MutableStateFlow(ForgotUiState())
    val state: StateFlow<ForgotUiState> = _state.asStateFlow()

    /**
     * Example: "919876543210" has 12 characters, so its leading 91 is cut to "9876543210"; a
     * 10-character input starting with 91 keeps those digits because of the length guard.
     */
    fun submitMobile(rawMobile: String) {
        // Strip an optional Indian country code before validating
        val mobile = rawMobile.trim().removePrefix("+91")
            .let { if (it.length > 10) it.removePrefix("91") else it }.trim()
        if (!Validators.isMobileValid(mobile)) {
            showMessage("Please enter a valid 10-digit mobile number")
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(mobile = mobile, isLoading = true) }
            val message = authRepository.sendOtp(mobile)
            _state.update { it.copy(isLoading = false, step = ForgotStep.VerifyOtp) }
            showMessage(message)
        }
    }

    fun submitOtp(otp: String) {
        if (!Validators.isOtpComplete(otp)) {
            showMessage("Please enter the 6-digit OTP")
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // Uses the mobile saved by submitMobile; without that step it is the empty default.
            val message = authRepository.verifyOtp(state.value.mobile, otp)
            _state.update { it.copy(isLoading = false, step = ForgotStep.ResetPassword) }
            showMessage(message)
        }
    }

    fun submitNewPassword(password: String, confirm: String) {
        if (!Validators.isPasswordStrong(password)) {
            showMessage("Password must be at least 6 characters")
            return
        }
        if (password != confirm) {
            showMessage("Passwords don't match")
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val result = authRepository.resetPassword(state.value.mobile, password)
            // A failed reset keeps this step, so the screen does not close as if it had worked.
            _state.update { it.copy(isLoading = false, step = if (result.status == true) ForgotStep.Done else it.step) }
            showMessage(result.message.orEmpty())
        }
    }
}
