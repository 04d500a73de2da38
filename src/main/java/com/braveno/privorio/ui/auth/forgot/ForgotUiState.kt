/*
 * Snapshot of the reset screen: current step, stored number, pending-request flag.
 */
package com.braveno.privorio.ui.auth.forgot

data class ForgotUiState(
    val step: ForgotStep = ForgotStep.SendOtp,
    val mobile: String = "",
    val isLoading: Boolean = false
)
