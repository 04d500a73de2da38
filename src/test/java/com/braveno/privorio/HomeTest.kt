/*
 * Checks the home screen against the test server: the greeting, the newest leads with their call
 * and WhatsApp buttons, the banner carousel and the update prompt. It also covers the push token
 * and the screens each button opens. Most tests go through home, which signs in before launching
 * so the screen loads with a session. addLeads grows the server's customer rows first when a test
 * needs more than the seeded three.
 */
package com.braveno.privorio

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.braveno.privorio.data.pref.prefsDataStore
import com.braveno.privorio.ui.SocialMediaContent.SocialMediaContentActivity
import com.braveno.privorio.ui.followup.list.FollowupsActivity
import com.braveno.privorio.ui.leads.add.AddLeadActivity
import com.braveno.privorio.ui.leads.detail.LeadDetailActivity
import com.braveno.privorio.ui.leads.list.AllLeadsActivity
import com.braveno.privorio.ui.leads.newleads.NewLeadsActivity
import com.braveno.privorio.ui.new_home.HomeActivity
import com.braveno.privorio.ui.profile.ProfileActivity
import com.braveno.privorio.ui.profile.ProfileViewModel
import com.braveno.privorio.ui.reports.ReportsActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Row

class HomeTest : AppTest() {

    /**
     * Adds count leads for the signed-in salesman, with ids from 1100 and names from Lead 1. Each
     * mobile ends in the two-digit index, so i = 11 gives 9800000011, and both the other numbers
     * and the follow-up date are left blank.
     */
    private fun addLeads(count: Int) = repeat(count) { i ->
        server.store.customers += mutableMapOf<String, Any?>("id" to "${1100 + i}", "salesman_id" to SALESMAN, "name" to "Lead ${i + 1}",
            "mobile_no1" to "98000000%02d".format(i), "mobile_no2" to "", "whatsapp_no" to "", "state" to "Delhi", "district" to "New Delhi",
            "source" to "Customer", "type" to "Self Use", "next_follow_up_date" to "", "created_at" to "2026-12-16 10:00:00")
    }

    private fun home(): HomeActivity {
        signIn()
        return launch(HomeActivity::class.java).get()
    }

    private fun HomeActivity.leadRows(): RecyclerView = view(R.id.rvHotLeads)


    @Test
    fun homeGreetsAndShowsTheTenNewestLeads() {
        addLeads(12)
        val home = home()
        waitUntil("greeting") { home.text(R.id.userNameText) == "Hi Ravi Kumar \uD83D\uDC4B" }
        // Twelve added plus three seeded make 15 leads, but the list stops at ten.
        waitUntil("lead rows") { home.leadRows().adapter?.itemCount == 10 }
        val first = home.leadRows().row(0)
        assertEquals("Lead 12", first.text(R.id.tvLeadName))
        // With mobile 2 blank, the number is still followed by a comma and a space.
        assertEquals("9800000011, ", first.text(R.id.mobileNumber))
        assertEquals("New Delhi, Delhi", first.text(R.id.address))
        assertEquals("Customer", first.text(R.id.source))
        assertEquals("Self Use", first.text(R.id.type))
        // the seeded leads are older than the twelve new ones, so none of them made the ten
        assertTrue((0 until 10).none { home.leadRows().row(it).text(R.id.tvLeadName) == "Amit Sharma" })
    }

    @Test
    fun aLeadRowOpensTheLeadAndItsTilesCallAndWhatsApp() {
        val home = home()
        waitUntil("lead rows") { home.leadRows().adapter?.itemCount == 3 }
        // newest first: 1003 Rohit Traders, 1002 Priya Singh (WhatsApp on mobile 2), 1001 Amit Sharma
        val priya = home.leadRows().row(1)
        // Both mobiles are joined with a comma and a space.
        assertEquals("9823456781, 9823456782", priya.text(R.id.mobileNumber))
        priya.click(R.id.btnCall)
        // Call dials mobile 1, while WhatsApp below opens the chat link for mobile 2 with 91 put
        // in front.
        assertEquals(Intent.ACTION_DIAL to "tel:9823456781", home.nextStarted()!!.let { it.action to it.dataString })
        priya.click(R.id.btnWhatsapp)
        assertEquals("https://wa.me/919823456782", home.nextStarted()!!.dataString)
        priya.performClick()
        assertEquals("1002", home.waitForStart(LeadDetailActivity::class.java).getStringExtra("leadId"))
    }

    @Test
    fun whatsAppFallsBackToThePrimaryMobile() {
        // With both the WhatsApp number and mobile 1 blank, the chat link uses mobile 2 without
        // its plus sign, giving 919811112222.
        server.store.customers.first { it["id"] == "1001" }.apply { this["whatsapp_no"] = ""; this["mobile_no1"] = ""; this["mobile_no2"] = "+919811112222" }
        val home = home()
        waitUntil("lead rows") { home.leadRows().adapter?.itemCount == 3 }
        home.leadRows().row(2).click(R.id.btnWhatsapp)
        assertEquals("https://wa.me/919811112222", home.nextStarted()!!.dataString)
    }

    @Test
    fun bannersCarouselMovesOnEveryFourSeconds() {
        signIn()
        val screen = launch(HomeActivity::class.java)
        val home = screen.get()
        val pager = home.view<ViewPager2>(R.id.bannerViewPager)
        // With two banners, the pager goes from 0 to 1 and wraps back to 0, one step per four
        // seconds of looper time.
        waitUntil("banners") { pager.adapter?.itemCount == 2 }
        waitUntil("banner image fetched") { fetched("banner1.png") }
        assertEquals(0, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(0, pager.currentItem)

        // Once the screen is destroyed, the timer must not turn the pager any further.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("a closed Home turns no banners", 0, pager.currentItem)
    }

    /**
     * Only a dialog with a yes button counts as the update prompt, so other dialogs are ignored.
     */
    private fun updateDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.yes) != null }

    @Test
    fun updatePromptOnlyWhenTheServerHasANewerVersion() {
        var home = home()
        // Waiting for the setting answer first makes the absent dialog a real result and not just
        // a slow load.
        val setting = ViewModelProvider(home)[ProfileViewModel::class.java].appUpdateResponse
        waitUntil("setting answered") { setting.value != null }
        assertNull(updateDialog())

        // A version_code of 3 on the server is newer than the app, so a fresh Home shows the
        // prompt.
        server.store.appSetting["version_code"] = "3"
        home = launch(HomeActivity::class.java).get()
        waitUntil("update dialog") { updateDialog()?.isShowing == true }
        // Yes opens the download link in another app, and No then closes the prompt.
        updateDialog()!!.findViewById<View>(R.id.yes)!!.performClick()
        assertEquals("https://downloads.example/apps/app.apk", home.nextStarted()!!.dataString)
        updateDialog()!!.findViewById<View>(R.id.no)!!.performClick()
        assertTrue(!updateDialog()!!.isShowing)
    }

    @Test
    fun pushTokenIsSentAndStored() {
        home()
        val salesman: Row = server.store.salesmen.first { it["id"] == SALESMAN }
        // The server must receive a token beginning with device-, and the device's preferences
        // must store the same value under fcm_token.
        waitUntil("token on the server") { salesman["fcm_token"]?.toString()?.startsWith("device-") == true }
        waitUntil("token stored on the device") {
            runBlocking { app.prefsDataStore.data.first()[stringPreferencesKey("fcm_token")] } == salesman["fcm_token"]
        }
    }

    @Test
    fun quickActionsAndBottomNavOpenTheirScreens() {
        val home = home()
        val targets = listOf(
            R.id.btnLeads to NewLeadsActivity::class.java, R.id.btnFollowUp to FollowupsActivity::class.java,
            R.id.btnPost to SocialMediaContentActivity::class.java, R.id.tvViewAll to AllLeadsActivity::class.java,
            R.id.addLeadFab to AddLeadActivity::class.java
        )
        for ((id, screen) in targets) {
            // Each quick action starts its own screen. Tapping the add-lead FAB also leaves
            // AddLeadActivity.addLeadType set to normal.
            home.tap(id)
            assertEquals(screen.name, home.nextStarted()!!.component!!.className)
        }
        assertEquals("normal", AddLeadActivity.addLeadType)
        val nav = home.view<View>(R.id.bottomNav)
        for ((item, screen) in listOf(R.id.navLeads to AllLeadsActivity::class.java, R.id.navReports to ReportsActivity::class.java,
                R.id.navProfile to ProfileActivity::class.java)) {
            Thread.sleep(410)
            nav.click(item)
            assertEquals(screen.name, home.nextStarted()!!.component!!.className)
        }
    }
}
