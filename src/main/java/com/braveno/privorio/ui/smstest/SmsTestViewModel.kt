/*
 * Checks and cleans up a phone number and message, then sends one SMS on the IO dispatcher and
 * reports the outcome through a single StateFlow. A failed check only sets errorMessage and keeps
 * the other fields. A send replaces the whole state, so it clears the previous response and error.
 * The screen calls clearError after showing each error.
 */
package com.braveno.privorio.ui.smstest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends a test SMS via [SmsClient] and keeps the pretty-printed response JSON for display.
 */
class SmsTestViewModel : ViewModel() {

    data class UiState(
        val isSending: Boolean = false,
        val lastResponse: String = "",
        val errorMessage: String? = null,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val prettyGson: Gson = GsonBuilder().setPrettyPrinting().create()

    fun send(rawPhone: String, message: String) {
        /**
         * "+919876543210" loses "+91" and leaves 10 digits. "919876543210" has 12 characters, so
         * its "91" is dropped. "9198765432" has exactly 10 characters and is kept whole. Spaces
         * inside the number are never removed, so they fail the digit check.
         */
        val withoutPlus = rawPhone.trim().removePrefix("+91")
        // A bare "91" is only a country code when it precedes a full 10-digit number
        val phone = (if (withoutPlus.length > 10) withoutPlus.removePrefix("91") else withoutPlus).trim()
        if (phone.isEmpty()) {
            _state.value = _state.value.copy(errorMessage = "Enter a phone number")
            return
        }
        if (phone.length != 10 || !phone.all { it.isDigit() }) {
            _state.value = _state.value.copy(errorMessage = "Phone must be 10 digits")
            return
        }
        if (message.trim().isEmpty()) {
            _state.value = _state.value.copy(errorMessage = "Enter a message")
            return
        }

        viewModelScope.launch {
            // A fresh UiState hides the last response while the new request runs.
            _state.value = UiState(isSending = true)
            runCatching {
                withContext(Dispatchers.IO) {
                    SmsClient.api.sendMessage(
                        SmsClient.AUTH_HEADER,
                        SmsRequest(TextMessage(message.trim()), listOf(phone)),
                    )
                }
            }.onSuccess { response ->
                _state.value = UiState(lastResponse = prettyGson.toJson(response))
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Cancellation is rethrown just above, so a cleared scope is not reported as an
                // error. Any other failure shows its message, or "Request failed" if there is no
                // message.
                _state.value = UiState(errorMessage = e.localizedMessage ?: "Request failed")
            }
        }
    }

    fun clearError() {
        // copy keeps isSending and lastResponse as they are.
        _state.value = _state.value.copy(errorMessage = null)
    }
}
