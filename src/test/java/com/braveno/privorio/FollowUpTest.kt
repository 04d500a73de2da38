/*
 * Covers recording and editing follow-ups through the form, and listing due customers with
 * filters. Each test checks the rows the test server stores and what each screen then shows. The
 * form helper waits for the remark options before returning. fillAndSave relies on the chip, date
 * and spinner helpers to fill every field and then waits for the form to finish.
 */
package com.braveno.privorio

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.ui.followup.form.FollowUpFormActivity
import com.braveno.privorio.ui.followup.list.FollowupsActivity
import com.braveno.privorio.ui.followup.list.FollowupsViewModel
import com.braveno.privorio.ui.leads.detail.LeadDetailActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FollowUpTest : AppTest() {

    /**
     * Signs in, launches the form and returns only after the remark spinner has its options, since
     * picking a remark earlier would find no match.
     */
    private fun form(intent: Intent): FollowUpFormActivity {
        signIn()
        val form = launch(FollowUpFormActivity::class.java, intent).get()
        waitUntil("remarks") { form.spinnerHas(R.id.remarkSpinner, "Price too high") }
        return form
    }

    /**
     * Checks the chip in the given group whose text equals label. Every child of the group is cast
     * to Chip, and first throws if no chip matches.
     */
    private fun Activity.check(group: Int, label: String) {
        val chips = view<ChipGroup>(group)
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == label }.isChecked = true
    }

    /**
     * Opens the date dialog by tapping the field and confirms the given date. month runs from 1 to
     * 12 here while DatePickerDialog counts from 0, so 12 becomes 11 for December.
     */
    private fun Activity.pickDate(year: Int, month: Int, day: Int) {
        tap(R.id.dateInput)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Fills every field with one fixed set of answers, then waits until the form is finishing so
     * callers can read its result and the saved rows.
     */
    private fun FollowUpFormActivity.fillAndSave() {
        check(R.id.reachChips, "Yes")
        check(R.id.isVisitedChips, "Yes")
        check(R.id.typeChips, "Builder")
        pickDate(2026, 12, 28)
        pick(R.id.remarkSpinner, "Price too high")
        type(R.id.remark2Input, "Send the new price list")
        tap(R.id.saveButton)
        waitUntil("form to close") { isFinishing }
    }

    @Test
    fun recordingAFollowUpFromTheLeadShowsItInTheTimeline() {
        signIn()
        val screen = launch(LeadDetailActivity::class.java, Intent(app, LeadDetailActivity::class.java).putExtra("leadId", "1002"))
        val detail = screen.get()
        waitUntil("lead") { detail.text(R.id.nameText) == "Priya Singh" }
        detail.tap(R.id.addFollowupFab)
        // The intent the FAB started carries the lead, and the form is launched from it.
        val form = form(detail.waitForStart(FollowUpFormActivity::class.java))
        form.fillAndSave()
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        waitForToast("Follow-up saved successfully")
        val saved = server.store.followUps.last()
        // Chip and spinner choices are stored as picked, with two exceptions: is_visited goes in
        // lower case, and tag repeats the type.
        assertEquals(mapOf("user_id" to "1002", "reachable" to "Yes", "is_visited" to "yes", "type" to "Builder",
            "next_follow_up_date" to "2026-12-28", "remark1" to "Price too high", "remark2" to "Send the new price list", "tag" to "Builder"),
            saved.filterKeys { it in setOf("user_id", "reachable", "is_visited", "type", "next_follow_up_date", "remark1", "remark2", "tag") })
        // Saving also moves the customer's own next follow-up date to the picked one.
        assertEquals("2026-12-28", server.store.customers.first { it["id"] == "1002" }["next_follow_up_date"])

        screen.pause().resume() // back on the lead, which loads again
        val timeline = detail.view<RecyclerView>(R.id.timelineRecycler)
        waitUntil("timeline") { timeline.adapter?.itemCount == 1 }
        // The single timeline entry shows the date, Connected for a reachable Yes, the visit
        // answer and the first remark.
        assertEquals(listOf("2026-12-28", "Connected", "Showroom Visited: Yes", "Price too high"),
            listOf(R.id.timelineDate, R.id.timelineTitle, R.id.isVisit, R.id.timelineBody).map { timeline.row(0).text(it) })
    }

    @Test
    fun followUpFormNeedsALeadAndADate() {
        // Without a leadId extra, a picked date is not enough, and the save is refused.
        val withoutLead = form(Intent(app, FollowUpFormActivity::class.java))
        withoutLead.pickDate(2026, 12, 28)
        withoutLead.tap(R.id.saveButton)
        waitForToast("Lead missing")
        val withoutDate = form(Intent(app, FollowUpFormActivity::class.java).putExtra("leadId", "1001"))
        withoutDate.tap(R.id.saveButton)
        waitForToast("Pick a next follow-up date")
        // Neither refusal sends a store request to the server.
        assertTrue(server.requests.none { it.contains("follow-ups/store") })
    }

    @Test
    fun editingAFollowUpUpdatesThatFollowUp() {
        // A followupId extra switches the form to edit mode, which shows in the title and the
        // button label.
        val form = form(Intent(app, FollowUpFormActivity::class.java).putExtra("leadId", "1001").putExtra("followupId", "3001"))
        assertEquals("Edit Follow-up", form.text(R.id.toolbarTitle))
        assertEquals("Update Follow-up", form.text(R.id.saveButton))
        form.fillAndSave()
        // Edit mode posts to the update endpoint, and the store still holds one follow-up, so 3001
        // was changed in place rather than joined by a new row.
        assertTrue(lastRequest("follow-ups/")!!.startsWith("POST /mart/api/salesman/follow-ups/update"))
        assertEquals(1, server.store.followUps.size)
        val edited = server.store.followUps.single()
        assertEquals("3001" to "2026-12-28", edited["id"] to edited["next_follow_up_date"])
        assertEquals("Price too high", edited["remark1"])
    }

    /** The follow-up list with two customers due: 1001 and 1002. */
    private fun dueList(): Pair<FollowupsActivity, RecyclerView> {
        // Gives customer 1002 a due date so the list has two due rows.
        server.store.customers.first { it["id"] == "1002" }["next_follow_up_date"] = "2026-12-24"
        signIn()
        val list = launch(FollowupsActivity::class.java).get()
        val rows = list.view<RecyclerView>(R.id.leadsRecycler)
        waitUntil("due customers") { rows.adapter?.itemCount == 2 }
        return list to rows
    }

    @Test
    fun followUpListShowsDueCustomersWithItsFilters() {
        val (list, rows) = dueList()
        assertTrue(lastRequest("customers")!!.endsWith("limit=50&data_type=follow_up"))
        list.pick(R.id.typeSpinner, "Builder")
        waitUntil("type filter") { rows.adapter?.itemCount == 1 }
        // Filters are appended after data_type in the order type, then source.
        assertTrue(lastRequest("customers")!!.endsWith("data_type=follow_up&type=Builder"))
        assertEquals("Priya Singh", rows.row(0).text(R.id.tvLeadName))
        list.pick(R.id.sourceSpinner, "Facebook")
        waitUntil("type and source") { list.view<View>(R.id.emptyState).isShown }
        list.tap(R.id.clearFilter)
        waitUntil("all due again") { rows.adapter?.itemCount == 2 }
        rows.row(1).performClick()
        assertEquals("1001", list.waitForStart(LeadDetailActivity::class.java).getStringExtra("leadId"))
    }

    @Test
    fun aFilterChangedWhileLoadingShowsOnlyTheNewResults() {
        val (list, _) = dueList()
        val shown = mutableListOf<String?>()
        // Collecting on the Unconfined dispatcher records each state as soon as it is emitted, so
        // even a short-lived list from the stale answer is caught.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            ViewModelProvider(list)[FollowupsViewModel::class.java].state.collect { state -> shown += state.items.map { it.name } }
        }
        synchronized(server) { // the server answers neither request until both are sent
            list.pick(R.id.typeSpinner, "Builder")
            waitUntil("builders asked") { lastRequest("customers")!!.endsWith("type=Builder") }
            list.pick(R.id.sourceSpinner, "Facebook")
            waitUntil("builders from Facebook asked") { lastRequest("customers")!!.endsWith("type=Builder&source=Facebook") }
            // Clearing inside the lock drops the states seen before both requests were sent,
            // keeping only what their answers produce.
            shown.clear()
        }
        waitUntil("no builders from Facebook") { list.view<View>(R.id.emptyState).isShown }
        watch.cancel()
        assertTrue("the answer for builders alone showed: $shown", shown.none { it == "Priya Singh" })
    }

    @Test
    fun followUpListSaysWhyWhenTheServerRefuses() {
        signIn()
        // After sign-in the server's token for this salesman changes, so the token the app holds
        // no longer matches and the list request is refused with 401.
        server.store.salesmen.first { it["id"] == SALESMAN }["token"] = "tok-renewed"
        val list = launch(FollowupsActivity::class.java).get()
        waitUntil("the refusal shown") { toast()?.startsWith("HTTP 401") == true }
        // A refusal must still end loading: the empty state appears and the shimmer is hidden.
        waitUntil("the loading ended") { list.view<View>(R.id.emptyState).isShown }
        assertEquals(View.GONE, list.view<View>(R.id.shimmer).visibility)
    }
}
