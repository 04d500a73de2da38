/*
 * Drives the number search, the lost-customers list and the new-leads list against the in-process
 * server. Search fires while typing, after a short delay, and new leads carry an NR counter out of
 * five that a button raises on the server. New leads can also be filtered, searched by number and
 * moved into the lead form, after which they leave the new-leads list.
 */
package com.braveno.privorio

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.ui.followup.form.FollowUpFormActivity
import com.braveno.privorio.ui.leads.add.AddLeadActivity
import com.braveno.privorio.ui.leads.detail.LeadDetailActivity
import com.braveno.privorio.ui.leads.lost.LostCustomersActivity
import com.braveno.privorio.ui.leads.newleads.NewLeadsActivity
import com.braveno.privorio.ui.leads.search.SearchLeadsActivity
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NewLeadsTest : AppTest() {


    @Test
    fun searchLeadsAsYouType() {
        signIn()
        val search = launch(SearchLeadsActivity::class.java).get()
        val rows = search.view<RecyclerView>(R.id.resultsRecycler)
        search.type(R.id.searchInput, "98234")
        // The search waits for typing to pause, so the main looper is advanced 400 ms to let the
        // pending query run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        waitUntil("results") { search.text(R.id.resultCount) == "1 matches" }
        // The typed digits go out as the number query parameter.
        assertTrue(lastRequest("customers")!!.endsWith("&number=98234"))
        assertEquals("Priya Singh", rows.row(0).text(R.id.tvLeadName))
        rows.row(0).performClick()
        assertEquals("1002", search.waitForStart(LeadDetailActivity::class.java).getStringExtra("leadId"))

        // A single digit is too short to search. Results and count are cleared without a new
        // request, which the unchanged request total proves.
        val asked = server.requests.size
        search.type(R.id.searchInput, "9")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        waitUntil("results cleared") { rows.adapter!!.itemCount == 0 }
        assertEquals("", search.text(R.id.resultCount))
        assertEquals(asked, server.requests.size)
    }

    @Test
    fun lostCustomersListsTheLostOnes() {
        signIn()
        val lost = launch(LostCustomersActivity::class.java).get()
        val rows = lost.view<RecyclerView>(R.id.leadsRecycler)
        waitUntil("lost customers") { rows.adapter?.itemCount == 1 }
        assertEquals("Rohit Traders", rows.row(0).text(R.id.tvLeadName))
        rows.row(0).performClick()
        assertEquals("1003", lost.waitForStart(LeadDetailActivity::class.java).getStringExtra("leadId"))
    }

    private fun newLeads(): Pair<NewLeadsActivity, RecyclerView> {
        signIn()
        val screen = launch(NewLeadsActivity::class.java).get()
        val rows = screen.view<RecyclerView>(R.id.leadsRecycler)
        // Two new leads are seeded for this salesman.
        waitUntil("new leads") { rows.adapter?.itemCount == 2 }
        return screen to rows
    }

    /**
     * Each of the five step views counts as filled when its background was created from
     * bg_step_filled, and one step fills per NR counted.
     */
    private fun stepsFilled(row: View): List<Boolean> = listOf(R.id.step1, R.id.step2, R.id.step3, R.id.step4, R.id.step5).map {
        shadowOf(row.findViewById<View>(it)!!.background).createdFromResId == R.drawable.bg_step_filled
    }

    @Test
    fun newLeadsShowTheirCallsAndTheNrButtonCountsOne() {
        val (screen, rows) = newLeads()
        // newest first: 2002 Meena Joshi (NR 2), 2001 Kiran Patel (NR 0)
        val meena = rows.row(0)
        // The count shows NR against five and an empty firm shows a dash. The location joins
        // place, state and pincode, and the serial is zero-padded to two digits.
        assertEquals(listOf("Meena Joshi", "—", "NR 2/5", "Last NR: 2026-12-13", "9867890125", "Pune, Maharashtra, 411001", "Facebook", "01"),
            listOf(R.id.nameText, R.id.firmText, R.id.nrCount, R.id.lastNRUpdate, R.id.metaMobile, R.id.metaLocation, R.id.source, R.id.sn).map { meena.text(it) })
        assertEquals(listOf(true, true, false, false, false), stepsFilled(meena))
        val kiran = rows.row(1)
        assertEquals("Patel Hardware", kiran.text(R.id.firmText))
        // With no NR yet, the last-NR line is hidden.
        assertEquals(View.GONE, kiran.findViewById<View>(R.id.lastNRUpdate)!!.visibility)

        kiran.click(R.id.callButton)
        assertEquals(Intent.ACTION_DIAL to "tel:9856789014", screen.nextStarted()!!.let { it.action to it.dataString })
        kiran.click(R.id.whatsappButton)
        assertEquals("https://wa.me/919856789014", screen.nextStarted()!!.dataString)

        // The NR button POSTs to nr-count. The row then shows NR 1/5, today's date as the last NR
        // and one filled step, and the store's counting becomes 1.
        kiran.click(R.id.nrButton)
        waitUntil("NR counted") { rows.findViewHolderForAdapterPosition(1)?.itemView?.text(R.id.nrCount) == "NR 1/5" }
        assertTrue(lastRequest("nr-count")!!.startsWith("POST"))
        assertEquals(1, server.store.newLeads.first { it["id"] == "2001" }["counting"])
        val counted = rows.row(1)
        assertEquals("Last NR: ${LocalDate.now()}", counted.text(R.id.lastNRUpdate))
        assertEquals(listOf(true, false, false, false, false), stepsFilled(counted))
    }

    @Test
    fun newLeadFiltersAndNumberSearch() {
        val (screen, rows) = newLeads()
        screen.pick(R.id.sourceSpinner, "Google Map")
        waitUntil("source filter") { rows.adapter?.itemCount == 1 }
        // Filters are appended in the order they were picked, with the space in the source encoded
        // as %20.
        assertTrue(lastRequest("new-leads")!!.endsWith("&source=Google%20Map"))
        screen.pick(R.id.stateSpinner, "Maharashtra")
        waitUntil("no match") { screen.view<View>(R.id.emptyState).isShown }
        assertTrue(lastRequest("new-leads")!!.endsWith("&source=Google%20Map&state=Maharashtra"))
        screen.type(R.id.number, "9867890125")
        screen.tap(R.id.search)
        waitUntil("number search") { rows.adapter?.itemCount == 1 }
        // the number search replaces every other filter
        assertTrue(lastRequest("new-leads")!!.endsWith("limit=50&numbertxt=9867890125"))
        screen.tap(R.id.clearFilter)
        // Clearing brings back both new leads.
        waitUntil("all again") { rows.adapter?.itemCount == 2 }
    }

    @Test
    fun movingANewLeadFillsTheLeadFormAndLeavesTheList() {
        val (screen, rows) = newLeads()
        // Moving sets the form mode to new_lead on the static and prefills the form from the new
        // lead, copying its mobile into both mobile fields.
        rows.row(1).click(R.id.moveButton)
        screen.waitForStart(AddLeadActivity::class.java)
        assertEquals("new_lead", AddLeadActivity.addLeadType)
        val form = launch(AddLeadActivity::class.java).get()
        assertEquals(listOf("Kiran Patel", "380001", "8", "9856789014", "9856789014"),
            listOf(R.id.nameInput, R.id.pincodeInput, R.id.distanceInput, R.id.mobile1Input, R.id.mobile2Input).map { form.text(it) })
        assertEquals("Gujarat", form.view<android.widget.Spinner>(R.id.stateSpinner).selectedItem)
        assertEquals("Google Map", form.view<android.widget.Spinner>(R.id.sourceSpinner).selectedItem)
        form.waitForOption(R.id.districtSpinner, "Ahmedabad")
        form.pick(R.id.districtSpinner, "Ahmedabad")
        form.tap(R.id.saveButton)
        form.waitForStart(FollowUpFormActivity::class.java)
        assertEquals("Kiran Patel", server.store.customers.last()["name"])
        // After the lead is stored as a customer, the new-leads list reloads with one row and the
        // lead is gone from the store.
        waitUntil("list refreshed") { rows.adapter?.itemCount == 1 }
        assertNull(server.store.newLeads.firstOrNull { it["id"] == "2001" })
    }
}
