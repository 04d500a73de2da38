/*
 * Checks the profile screen, its change-password sheet and logout, the edit-profile form and the
 * reports screen against the in-process server. Each profile test waits for the salesman's name to
 * load before acting. The edit-profile screen is started for a result, so the profile reloads only
 * when the edit returns. Password and profile changes are verified twice: through the store, and
 * through the next login or the profile text.
 */
package com.braveno.privorio

import android.accounts.Account
import android.accounts.AccountManager
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.ui.auth.login.LoginActivity
import com.braveno.privorio.ui.new_home.HomeActivity
import com.braveno.privorio.ui.profile.EditProfile
import com.braveno.privorio.ui.profile.ProfileActivity
import com.braveno.privorio.ui.reports.ReportsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

class ProfileTest : AppTest() {

    /**
     * The profile loads asynchronously, so the screen is returned once the signed-in salesman's
     * name is shown.
     */
    private fun profile(): ProfileActivity {
        signIn()
        val profile = launch(ProfileActivity::class.java).get()
        waitUntil("profile") { profile.text(R.id.nameText) == "Ravi Kumar" }
        return profile
    }

    /**
     * Each stat card holds its own label and value views, read as a label-to-value pair.
     */
    private fun ProfileActivity.stat(id: Int) = view<View>(id).let { it.text(R.id.statLabel) to it.text(R.id.statValue) }

    @Test
    fun profileShowsTheSalesmanAndCountsFromTheServer() {
        val profile = profile()
        // The role chip shows the salesman's id.
        assertEquals(SALESMAN, profile.text(R.id.roleChip))
        assertEquals("RK", profile.text(R.id.avatarInitials))
        waitUntil("counters") { profile.stat(R.id.statMyLeads).second == "2" }
        // Card ids and labels pair as shown: statMyLeads shows New Leads, statPurchasers All Leads
        // and statRevenue Follow Up.
        assertEquals(listOf("New Leads" to "2", "All Leads" to "3", "Follow Up" to "1"),
            listOf(R.id.statMyLeads, R.id.statPurchasers, R.id.statRevenue).map { profile.stat(it) })
    }

    private fun ProfileActivity.changePassword(old: String, new: String, confirm: String) {
        view<View>(R.id.rowChangePassword).performClick()
        // The change-password form opens as the latest bottom-sheet dialog. Its three inputs are
        // set directly and then submitted.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        listOf(R.id.oldPasswordInput to old, R.id.newPasswordInput to new, R.id.confirmPasswordInput to confirm)
            .forEach { (id, text) -> sheet.findViewById<TextView>(id)!!.text = text }
        sheet.findViewById<View>(R.id.updateButton)!!.performClick()
        Thread.sleep(410)
    }

    @Test
    fun changingThePasswordChecksItThenChangesItOnTheServer() {
        val profile = profile()
        // The checks run in order: empty old password, new password under six characters,
        // mismatched confirmation, then wrong old password. None of them sends a reset request.
        profile.changePassword("", "newpass1", "newpass1")
        waitForToast("Enter old password")
        profile.changePassword(PASSWORD, "abc", "abc")
        waitForToast("New password must be ≥ 6 characters")
        profile.changePassword(PASSWORD, "newpass1", "newpass2")
        waitForToast("Passwords don't match")
        profile.changePassword("not-my-password", "newpass1", "newpass1")
        waitForToast("Old password is incorrect")
        assertTrue(server.requests.none { it.contains("password/reset") })
        profile.changePassword(PASSWORD, "newpass1", "newpass1")
        waitForToast("Password changed successfully")

        // After the change, the old password must fail to log in and the new one must reach the
        // home screen.
        fun login(password: String) = launch(LoginActivity::class.java).get().apply {
            type(R.id.mobileInput, SALESMAN); type(R.id.passwordInput, password); tap(R.id.loginButton)
        }
        login(PASSWORD)
        waitForToast("Login failed")
        login("newpass1").waitForStart(HomeActivity::class.java)
    }

    @Test
    fun loggingOutClearsTheSessionAndOpensLogin() {
        val profile = profile()
        profile.view<View>(R.id.rowLogout).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        profile.waitForStart(LoginActivity::class.java)
        // Logging out empties both stored session values.
        assertEquals("" to "", stored())
    }

    private fun editProfile(): Pair<ProfileActivity, EditProfile> {
        val profile = profile()
        profile.tap(R.id.editButton)
        // Edit is started for a result. peek leaves it recorded, and its intent is used to launch
        // the form.
        val request = shadowOf(profile).peekNextStartedActivityForResult()
        assertEquals(EditProfile::class.java.name, request.intent.component!!.className)
        val edit = launch(EditProfile::class.java, request.intent).get()
        // Details load asynchronously, and the email appearing is the sign that they arrived.
        waitUntil("details") { edit.text(R.id.emailInput) == "ravi@balaji.example" }
        return profile to edit
    }

    @Test
    fun editingTheProfileSavesNamePickedEmailAndPhoto() {
        // A Google account on the device is what the email picker lists.
        shadowOf(AccountManager.get(app)).addAccount(Account("ravi.k@gmail.com", "com.google"))
        val (profile, edit) = editProfile()
        assertEquals(SALESMAN, edit.text(R.id.mobileInput))
        edit.type(R.id.nameInput, "Ravi K Sharma")
        edit.view<View>(R.id.emailInput).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val accounts = sheet.findViewById<RecyclerView>(R.id.accountsRecycler)!!
        // Picking the first listed account fills the email field.
        accounts.row(0).performClick()
        assertEquals("ravi.k@gmail.com", edit.text(R.id.emailInput))
        edit.view<View>(R.id.changeImageButton).performClick()
        edit.answer(Intent().setData(picture()))
        edit.view<View>(R.id.updateProfileButton).performClick()
        waitUntil("saved") { edit.isFinishing }
        waitForToast("Profile updated successfully")

        val me = server.store.salesmen.first { it["id"] == SALESMAN }
        assertEquals("Ravi K Sharma" to "ravi.k@gmail.com", me["name"] to me["email"])
        assertTrue(server.store.files.containsKey(me["profile_image"].toString()))
        // Returning the edit screen's result code to the profile makes it reload and show the new
        // name.
        profile.answer(null, shadowOf(edit).resultCode)
        waitUntil("new name on the profile") { profile.text(R.id.nameText) == "Ravi K Sharma" }
    }

    @Test
    fun editProfileChecksNameAndEmail() {
        val (_, edit) = editProfile()
        // Each submit is checked locally and the message lands on the field's TextInputLayout.
        // None of these submits sends an update.
        fun submitShows(layout: Int, error: String) {
            edit.view<View>(R.id.updateProfileButton).performClick()
            assertEquals(error, edit.view<TextInputLayout>(layout).error)
        }
        // A single space counts as no name, and two letters fail the three-character minimum.
        edit.type(R.id.nameInput, " ")
        submitShows(R.id.nameInputLayout, "Please enter your name")
        edit.type(R.id.nameInput, "Al")
        submitShows(R.id.nameInputLayout, "Name must contain at least 3 characters")
        edit.type(R.id.nameInput, "Alok")
        edit.type(R.id.emailInput, "")
        submitShows(R.id.emailInputLayout, "Please enter your email")
        // An address with nothing after the @ fails the format check.
        edit.type(R.id.emailInput, "alok@")
        submitShows(R.id.emailInputLayout, "Please enter a valid email address")
        assertTrue(server.requests.none { it.contains("profile/update") })
    }

    @Test
    fun editProfileLeavesAnEmptyDetailEmpty() {
        // An empty email on the server stays empty in the form rather than being filled with other
        // text.
        server.store.salesmen.first { it["id"] == SALESMAN }["email"] = ""
        signIn()
        val edit = launch(EditProfile::class.java).get()
        waitUntil("details") { edit.text(R.id.nameInput) == "Ravi Kumar" }
        assertEquals("", edit.text(R.id.emailInput))
    }

    @Test
    fun reportsShowTheCountsByCustomerType() {
        signIn()
        val reports = launch(ReportsActivity::class.java).get()
        waitUntil("report") { reports.text(R.id.revenueText) == "3" }
        assertTrue(lastRequest("reports")!!.endsWith("salesman_id=$SALESMAN&date1=&date2="))
        val grid = reports.view<android.widget.GridLayout>(R.id.metricsGrid)
        val cards = (0 until grid.childCount).map { grid.getChildAt(it).let { c -> c.text(R.id.metricLabel) to c.text(R.id.metricValue) } }
        // The grid holds eight cards, read in layout order as label-to-value pairs.
        assertEquals(listOf("Customer" to "1", "Self Use" to "0", "Builder" to "1", "Out of Trade" to "0", "Out of Delivery" to "0",
            "Competitor" to "0", "Fraud" to "1", "Sub Dealer" to "0"), cards)
    }
}
