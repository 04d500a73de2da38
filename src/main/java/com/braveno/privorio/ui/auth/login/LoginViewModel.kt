/*
 * Validates and normalises login input, then runs the repository login in viewModelScope. It
 * publishes Idle, then Loading, then Success or Error through a StateFlow. Failures are reported
 * through showMessage. The screen calls consumeSuccess after handling Success.
 */
package com.braveno.privorio.ui.auth.login

import androidx.lifecycle.viewModelScope
import com.braveno.privorio.core.base.BaseViewModel
import com.braveno.privorio.core.base.UiState
import com.braveno.privorio.core.util.Validators
import com.braveno.privorio.data.remote.UserDto
import com.braveno.privorio.data.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : BaseViewModel() {

    private val _state = MutableStateFlow<UiState<UserDto>>(UiState.Idle)
    val state: StateFlow<UiState<UserDto>> = _state.asStateFlow()

    fun submit(rawMobile: String, password: String) {
        // strip the country code only when it precedes a full number
        val mobile = rawMobile.trim().removePrefix("+91")
            .let { if (it.length > 10) it.removePrefix("91") else it }.trim()
        // Checks stop at the first failure, so each tap shows at most one message.
        when {
            mobile.isEmpty()                 -> showMessage("Please enter mobile number")
            !Validators.isMobileValid(mobile) -> showMessage("Please enter a valid 10-digit mobile number")
            password.isEmpty()               -> showMessage("Please enter password")
            else -> performLogin(mobile, password)
        }
    }

    private fun performLogin(mobile: String, password: String): Job = viewModelScope.launch {
        _state.value = UiState.Loading
        val user = authRepository.login(mobile, password)
        // A null user counts as failure.
        if (user != null) {
            _state.value = UiState.Success(user)
        } else {
            _state.value = UiState.Error("Login failed")
            showMessage("Login failed")
        }
    }

    fun consumeSuccess() { if (_state.value is UiState.Success) _state.value = UiState.Idle }
}
