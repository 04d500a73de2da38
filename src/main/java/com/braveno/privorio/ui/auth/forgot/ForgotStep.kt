/*
 * Ordered stages of the reset flow, from sending the OTP to finished.
 */
package com.braveno.privorio.ui.auth.forgot

enum class ForgotStep { SendOtp, VerifyOtp, ResetPassword, Done }
