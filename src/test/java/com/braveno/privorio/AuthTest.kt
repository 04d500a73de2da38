/*
 * Drives the splash, login and forgot-password screens as real activities against the test server.
 * It checks where each screen leads, what session gets stored, which toasts appear and what
 * reaches the server. AppTest resets the server data and clears the stored session before each
 * test. Invalid input is expected to be stopped on the device, and the tests confirm this from the
 * server's request log.
 */
package com.braveno.privorio

import android.os.Looper
import com.braveno.privorio.core.util.Validators
import com.braveno.privorio.ui.auth.forgot.ForgotPasswordActivity
import com.braveno.privorio.ui.auth.login.LoginActivity
import com.braveno.privorio.ui.new_home.HomeActivity
import com.braveno.privorio.ui.splash.SplashActivity
import android.widget.EditText
import android.widget.LinearLayout
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AuthTest : AppTest() {

    /**
     * Moves the main looper clock 1300 ms ahead, waits until the splash starts some activity, and
     * returns that activity's class name.
     */
    private fun splashLeadsTo(): String {
        val splash = launch(SplashActivity::class.java).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        var next = ""
        waitUntil("splash to route") { splash.nextStarted()?.component?.className?.also { next = it } != null }
        return next
    }

    @Test
    fun splashOpensLoginWithoutSessionAndHomeWithOne() {
        assertEquals(LoginActivity::class.java.name, splashLeadsTo())
        signIn()
        assertEquals(HomeActivity::class.java.name, splashLeadsTo())
    }

    private fun login(mobile: String, password: String): LoginActivity {
        val login = launch(LoginActivity::class.java).get()
        login.type(R.id.mobileInput, mobile)
        login.type(R.id.passwordInput, password)
        login.tap(R.id.loginButton)
        return login
    }

    @Test
    fun loginStoresTheSessionAndOpensHome() {
        // The number is typed with a "+91" prefix, yet the stored user id is expected as the bare
        // 10 digits.
        login("+91$SALESMAN", PASSWORD).waitForStart(HomeActivity::class.java)
        assertEquals(SALESMAN to "tok-$SALESMAN", stored())
        assertEquals("Ravi Kumar", runBlocking { prefs.name.first() })
        assertTrue(runBlocking { prefs.isLoggedIn.first() })
        // The password is expected to be stored as an empty string after login.
        assertEquals("the password is not kept on the device", "", runBlocking { prefs.password.first() })
    }

    @Test
    fun wrongPasswordStoresNothingAndSaysSo() {
        val login = login(SALESMAN, "wrong-one")
        waitForToast("Login failed")
        // A failed login must start no screen and leave both the user id and the token empty.
        assertEquals(null, login.nextStarted())
        assertEquals("" to "", stored())
    }

    @Test
    fun loginChecksItsFieldsBeforeAsking() {
        val login = launch(LoginActivity::class.java).get()
        login.tap(R.id.loginButton)
        waitForToast("Please enter mobile number")
        // A number starting with 5 is expected to fail the mobile check.
        login.type(R.id.mobileInput, "5876543210")
        login.tap(R.id.loginButton)
        waitForToast("Please enter a valid 10-digit mobile number")
        login.type(R.id.mobileInput, SALESMAN)
        login.tap(R.id.loginButton)
        waitForToast("Please enter password")
        // The request log shows that none of the three refused taps reached the server.
        assertTrue(server.requests.none { it.contains("login") })
    }

    /** Takes the forgot-password screen through the mobile and OTP steps to the new password. */
    private fun ForgotPasswordActivity.resetTo(mobile: String, password: String) {
        type(R.id.mobileInput, mobile)
        tap(R.id.sendOtpButton)
        waitUntil("OTP step") { view<LinearLayout>(R.id.stepVerifyOtp).isShown }
        // The prompt is expected with a space between +91 and the number.
        assertEquals("Enter the 6-digit code sent to +91 $mobile", text(R.id.verifySubText))
        val boxes = view<LinearLayout>(R.id.otpBoxRow)
        "123456".forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }
        tap(R.id.verifyOtpButton)
        waitUntil("new password step") { view<LinearLayout>(R.id.stepReset).isShown }
        type(R.id.newPasswordInput, password)
        type(R.id.confirmPasswordInput, password)
        tap(R.id.resetPasswordButton)
    }

    @Test
    fun forgotPasswordResetsItOnTheServer() {
        val login = launch(LoginActivity::class.java).get()
        login.tap(R.id.forgotPasswordText)
        // The forgot screen is launched with the intent the login screen started, so anything that
        // intent carries reaches it.
        val forgot = launch(ForgotPasswordActivity::class.java, login.waitForStart(ForgotPasswordActivity::class.java))
            .get()
        forgot.resetTo(SALESMAN, "fresh789")
        waitUntil("screen to close") { forgot.isFinishing }
        assertTrue(ShadowToast.showedToast("Password reset. Please sign in."))

        // The old password must now fail, and the new one must open Home.
        login(SALESMAN, PASSWORD)
        waitForToast("Login failed")
        login(SALESMAN, "fresh789").waitForStart(HomeActivity::class.java)
    }

    @Test
    fun aResetTheServerRefusesIsNotShownAsDone() {
        val forgot = launch(ForgotPasswordActivity::class.java).get()
        // The number passes the OTP steps, but the server refuses the reset. The screen must stay
        // on the reset step and not finish.
        forgot.resetTo("9000000001", "fresh789")
        waitForToast("Mobile number not registered")
        assertTrue(forgot.view<LinearLayout>(R.id.stepReset).isShown)
        assertFalse(forgot.isFinishing)
    }

    @Test
    fun newPasswordStepChecksLengthAndConfirmation() {
        val forgot = launch(ForgotPasswordActivity::class.java).get()
        forgot.type(R.id.mobileInput, "12345")
        forgot.tap(R.id.sendOtpButton)
        waitForToast("Please enter a valid 10-digit mobile number")
        forgot.type(R.id.mobileInput, SALESMAN)
        forgot.tap(R.id.sendOtpButton)
        waitUntil { forgot.view<LinearLayout>(R.id.stepVerifyOtp).isShown }
        forgot.tap(R.id.verifyOtpButton)
        waitForToast("Please enter the 6-digit OTP")
        val boxes = forgot.view<LinearLayout>(R.id.otpBoxRow)
        "654321".forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }
        forgot.tap(R.id.verifyOtpButton)
        waitUntil { forgot.view<LinearLayout>(R.id.stepReset).isShown }
        // Five characters are refused for length. The next pair has six characters but does not
        // match.
        forgot.type(R.id.newPasswordInput, "abc12")
        forgot.type(R.id.confirmPasswordInput, "abc12")
        forgot.tap(R.id.resetPasswordButton)
        waitForToast("Password must be at least 6 characters")
        forgot.type(R.id.newPasswordInput, "abc123")
        forgot.type(R.id.confirmPasswordInput, "abc124")
        forgot.tap(R.id.resetPasswordButton)
        waitForToast("Passwords don't match")
        // Neither refused attempt may send a reset request to the server.
        assertTrue(server.requests.none { it.contains("password/reset") })
    }

    @Test
    fun mobileRuleTakesIndianNumbersWithOrWithoutCountryCode() {
        // The expected rules are: 10 digits, an optional "+91" or "91" prefix, and surrounding
        // spaces trimmed. Inner spaces, 11 digits and a leading 5 are refused. An OTP must be six
        // digits, and letters make it incomplete.
        assertTrue(Validators.isMobileValid("9876543210"))
        assertTrue(Validators.isMobileValid(" +919876543210 "))
        assertTrue(Validators.isMobileValid("919876543210"))
        assertFalse(Validators.isMobileValid("5876543210"))
        assertFalse(Validators.isMobileValid("98765 43210"))
        assertFalse(Validators.isMobileValid("98765432101"))
        assertTrue(Validators.isOtpComplete("012345"))
        assertFalse(Validators.isOtpComplete("12345a"))
    }
}
