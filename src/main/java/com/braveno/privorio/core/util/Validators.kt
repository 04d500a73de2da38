package com.braveno.privorio.core.util

object Validators {
    private val MOBILE_REGEX = Regex("^[6-9]\\d{9}$") // India-style 10-digit
    /**
     * Only "+91" is stripped, so "+919876543210" becomes "9876543210" and matches.
     */
    fun isMobileValid(input: String): Boolean {
        val number = input.trim().removePrefix("+91")
        // A bare "91" is only a country code when it precedes a full 10-digit number
        return MOBILE_REGEX.matches(if (number.length == 12) number.removePrefix("91") else number)
    }

    /**
     * Checks length only; any six characters pass.
     */
    fun isPasswordStrong(input: String): Boolean = input.length >= 6
    /**
     * Every character must be a digit.
     */
    fun isOtpComplete(input: String, length: Int = 6): Boolean =
        input.length == length && input.all { it.isDigit() }
}
