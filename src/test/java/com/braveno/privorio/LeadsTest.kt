/*
 * Covers creating, validating, showing, editing and deleting leads, plus the paged and filtered
 * all-leads list, against the in-process server whose store and request log the tests read back.
 * The lead form's mode comes from the static AddLeadActivity.addLeadType, so tests set it before
 * launch. State and district spinners are chained: picking a state loads its districts, so a
 * district is picked only after waitForOption sees it. Dialogs are reached through Robolectric's
 * shadow dialog registry, and outgoing actions through the next started intent.
 */
package com.braveno.privorio

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.core.util.ContactCallHelper
import com.braveno.privorio.ui.followup.form.FollowUpFormActivity
import com.braveno.privorio.ui.leads.add.AddLeadActivity
import com.braveno.privorio.ui.leads.detail.LeadDetailActivity
import com.braveno.privorio.ui.leads.list.AllLeadsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

class LeadsTest : AppTest() {

    private fun customer(id: String) = server.store.customers.firstOrNull { it["id"] == id }

    /**
     * The mode is set on the static before launch. "normal" is the mode the list's add button uses
     * for a new lead.
     */
    private fun leadForm(type: String = "normal"): AddLeadActivity {
        signIn()
        AddLeadActivity.addLeadType = type
        return launch(AddLeadActivity::class.java).get()
    }

    /**
     * District options arrive only after the state pick loads them, so the wait must sit between
     * the two picks.
     */
    private fun AddLeadActivity.fill(name: String, state: String, district: String, mobile1: String, source: String) {
        type(R.id.nameInput, name)
        pick(R.id.stateSpinner, state)
        waitForOption(R.id.districtSpinner, district)
        pick(R.id.districtSpinner, district)
        type(R.id.mobile1Input, mobile1)
        pick(R.id.sourceSpinner, source)
    }

    @Test
    fun addingALeadStoresItAndOpensItsFirstFollowUp() {
        val form = leadForm()
        form.fill("Neha Gupta", "Rajasthan", "Udaipur", "9798765432", "Facebook")
        form.type(R.id.pincodeInput, "313001")
        form.tap(R.id.saveButton)
        // Saving a new lead starts the follow-up form for it, passing the new customer's id as
        // leadId, and then closes the lead form.
        val followUp = form.waitForStart(FollowUpFormActivity::class.java)
        val added = server.store.customers.last()
        assertEquals(added["id"], followUp.getStringExtra("leadId"))
        assertEquals(mapOf("name" to "Neha Gupta", "state" to "Rajasthan", "district" to "Udaipur", "pincode" to "313001", "distance" to "0",
            "mobile_no1" to "9798765432", "mobile_no2" to "", "whatsapp_no" to "9798765432", "source" to "Facebook", "salesman_id" to SALESMAN),
            added.filterKeys { it in setOf("name", "state", "district", "pincode", "distance", "mobile_no1", "mobile_no2", "whatsapp_no", "source", "salesman_id") })
        assertTrue(form.isFinishing)
    }

    @Test
    fun leadFormChecksEachFieldInTurn() {
        val form = leadForm()
        // Each pair is an action that fixes the field the last save complained about, then the
        // toast the next save must show, so together they prove the checks run one at a time in
        // this order. Five digits fail the primary mobile check and a two-digit secondary fails
        // its own check, yet clearing the secondary passes, so it is optional but checked when
        // present. Choosing Other then demands a remark.
        val checks = listOf<Pair<() -> Unit, String>>(
            {} to "Please enter name",
            { form.type(R.id.nameInput, "Neha") } to "Please select state",
            { form.pick(R.id.stateSpinner, "Delhi"); form.waitForOption(R.id.districtSpinner, "South Delhi") } to "Please select district",
            { form.pick(R.id.districtSpinner, "South Delhi") } to "Please enter primary mobile no.",
            { form.type(R.id.mobile1Input, "12345") } to "Please enter valid primary mobile no.",
            { form.type(R.id.mobile1Input, "9798765432"); form.type(R.id.mobile2Input, "98") } to "Please enter valid secondary mobile no.",
            { form.type(R.id.mobile2Input, "") } to "Please select source",
            { form.pick(R.id.sourceSpinner, "Other") } to "Please enter source remark"
        )
        for ((step, message) in checks) {
            step()
            form.tap(R.id.saveButton)
            waitForToast(message)
        }
        assertTrue(server.requests.none { it.contains("customer/store") })
    }

    @Test
    fun whatsAppChoiceAndOtherSourceGoIntoTheForm() {
        val form = leadForm()
        form.fill("Vikas", "Gujarat", "Surat", "9798765432", "Other")
        form.type(R.id.mobile2Input, "9712345678")
        form.type(R.id.sourceRemark, "Walk-in")
        // Checking the second chip makes the secondary mobile the chat number, so whatsapp_no
        // becomes 9712345678. The Other source also sends its remark.
        val chips = form.view<com.google.android.material.chip.ChipGroup>(R.id.whatsappChoice)
        (chips.getChildAt(1) as com.google.android.material.chip.Chip).isChecked = true
        form.tap(R.id.saveButton)
        form.waitForStart(FollowUpFormActivity::class.java)
        val added = server.store.customers.last()
        assertEquals("9712345678", added["whatsapp_no"])
        assertEquals("Walk-in", added["source_remark"])
    }

    /**
     * The detail screen takes the lead id as an extra and loads the lead asynchronously, so the
     * screen is returned only once the name is filled.
     */
    private fun detail(leadId: String = "1001"): LeadDetailActivity {
        signIn()
        val detail = launch(LeadDetailActivity::class.java, Intent(app, LeadDetailActivity::class.java).putExtra("leadId", leadId)).get()
        waitUntil("lead shown") { detail.text(R.id.nameText).isNotEmpty() }
        return detail
    }

    @Test
    fun leadDetailShowsTheLeadItsTimelineAndActions() {
        val detail = detail()
        assertEquals("Amit Sharma", detail.text(R.id.nameText))
        // The initials come from the first letters of the two words of the name.
        assertEquals("AS", detail.text(R.id.avatarInitials))
        // An empty secondary mobile is shown as a dash.
        val info = mapOf(R.id.infoMobile1 to "9812345670", R.id.infoMobile2 to "—", R.id.infoState to "Rajasthan",
            R.id.infoDistrict to "Jaipur", R.id.infoPincode to "302001", R.id.infoSource to "Facebook")
        info.forEach { (id, value) -> assertEquals(value, detail.view<View>(id).text(R.id.fieldValue)) }
        val timeline = detail.view<RecyclerView>(R.id.timelineRecycler)
        waitUntil("timeline") { timeline.findViewHolderForAdapterPosition(0) != null }
        val row = timeline.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("2026-12-20", "Connected", "Showroom Visited: No", "Interested", "Wants a catalogue"),
            listOf(R.id.timelineDate, R.id.timelineTitle, R.id.isVisit, R.id.timelineBody, R.id.remark2).map { row.text(it) })

        // The header call opens the dialer with ACTION_DIAL, so no call permission is asked,
        // unlike on the influencer list.
        detail.view<View>(R.id.heroCallAction).performClick()
        assertEquals(Intent.ACTION_DIAL to "tel:9812345670", detail.nextStarted()!!.let { it.action to it.dataString })
        detail.view<View>(R.id.heroWhatsappAction).performClick()
        assertEquals("https://wa.me/919812345670", detail.nextStarted()!!.dataString)
        detail.view<View>(R.id.heroSmsAction).performClick()
        assertEquals("smsto:9812345670", detail.nextStarted()!!.dataString)
    }

    @Test
    fun editingALeadChangesItOnTheServer() {
        val detail = detail()
        detail.tap(R.id.editButton)
        detail.waitForStart(AddLeadActivity::class.java)
        // The form is launched with a default intent rather than the captured one, so it gets the
        // lead and its edit mode without those extras.
        val form = launch(AddLeadActivity::class.java).get()
        assertEquals("Amit Sharma", form.text(R.id.nameInput))
        assertEquals("Rajasthan", form.view<android.widget.Spinner>(R.id.stateSpinner).selectedItem)
        form.type(R.id.nameInput, "Amit Sharma Jr")
        // The prefilled state reloads its districts, so the new district is picked only once it
        // appears.
        form.waitForOption(R.id.districtSpinner, "Kota")
        form.pick(R.id.districtSpinner, "Kota")
        form.tap(R.id.saveButton)
        waitUntil("form to close") { form.isFinishing }
        waitForToast("Lead updated successfully")
        assertEquals("Amit Sharma Jr" to "Kota", customer("1001")!!.let { it["name"] to it["district"] })
        // Only one customer still has this mobile, so the edit changed the record rather than
        // adding another one.
        assertEquals(1, server.store.customers.count { it["mobile_no1"] == "9812345670" })
    }

    @Test
    fun deletingALeadRemovesItFromTheServer() {
        val detail = detail()
        detail.tap(R.id.deleteButton)
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("screen to close") { detail.isFinishing }
        waitForToast("Customer deleted successfully")
        assertNull(customer("1001"))
        assertTrue(lastRequest("customer/delete")!!.startsWith("DELETE /mart/api/salesman/customer/delete/1001"))
    }

    @Test
    fun aLeadThatIsGoneCannotBeDeletedAgain() {
        val detail = detail("1002")
        // Removing the lead after the screen has loaded it makes the server answer not found. The
        // screen then reports it and stays open.
        server.store.customers.removeAll { it["id"] == "1002" }
        detail.tap(R.id.deleteButton)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("Customer not found")
        assertFalse(detail.isFinishing)
    }

    /**
     * Adds count leads for this salesman with ids from 2000 and mobiles from 9700000000 upward.
     * All share one state and district, the same source and the same creation time.
     */
    private fun addLeads(count: Int) = repeat(count) { i ->
        server.store.customers += mutableMapOf<String, Any?>("id" to "${2000 + i}", "salesman_id" to SALESMAN, "name" to "Bulk ${i + 1}",
            "mobile_no1" to "97000000%02d".format(i), "mobile_no2" to "", "whatsapp_no" to "", "state" to "Delhi", "district" to "North Delhi",
            "source" to "Bulk Data", "type" to "", "next_follow_up_date" to "", "created_at" to "2026-12-16 10:00:00", "reach_count" to "0")
    }

    private fun allLeads(): Pair<AllLeadsActivity, RecyclerView> {
        signIn()
        val list = launch(AllLeadsActivity::class.java).get()
        return list to list.view(R.id.leadsRecycler)
    }

    @Test
    fun allLeadsPagesFiftyAtATimeUntilAnEmptyPage() {
        // 52 added plus the three seeded make 55: page one holds 50, page two the remaining 5, and
        // page three comes back empty. After that, no page 4 is requested even when the end is
        // reached again.
        addLeads(52)
        val (_, rows) = allLeads()
        waitUntil("first page") { rows.adapter?.itemCount == 50 }
        rows.scrollToPosition(49)
        waitUntil("second page") { rows.adapter?.itemCount == 55 }
        rows.scrollToPosition(54)
        waitUntil("an empty third page") { lastRequest("page=3") != null }
        rows.scrollToPosition(54)
        Thread.sleep(300); waitUntil { true }
        assertNull(lastRequest("page=4"))
        assertEquals(55, rows.adapter!!.itemCount)
    }

    @Test
    fun allLeadsFiltersNumberSearchAndClear() {
        addLeads(2)
        val (list, rows) = allLeads()
        waitUntil { rows.adapter?.itemCount == 5 }
        list.pick(R.id.sourceSpinner, "Facebook")
        waitUntil("source filter") { rows.adapter?.itemCount == 1 }
        // A filter restarts the list at page 1 and is appended after the limit.
        assertTrue(lastRequest("page=1&")!!.endsWith("page=1&limit=50&source=Facebook"))
        list.pick(R.id.stateSpinner, "Rajasthan")
        waitUntil("state filter") { lastRequest("state=Rajasthan") != null }
        list.waitForOption(R.id.districtSpinner, "Jaipur")
        list.pick(R.id.districtSpinner, "Jaipur")
        waitUntil("district filter") { lastRequest("district=Jaipur") != null }
        list.tap(R.id.et_follow_date)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker month is zero-based, so 11 is December. The chosen day is sent URL-encoded as
        // date=Dec 21,2026.
        picker.updateDate(2026, 11, 21)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("date filter") { lastRequest("date=Dec%2021%2C2026") != null }
        waitUntil("nobody due that day") { rows.adapter?.itemCount == 0 }

        // An empty number and a five-digit number are each refused with their own toast.
        list.tap(R.id.search)
        waitForToast("Please Enter Number")
        list.type(R.id.number, "97000")
        list.tap(R.id.search)
        waitForToast("Please Enter Valid Number")
        list.type(R.id.number, "9700000001")
        list.tap(R.id.search)
        waitUntil("number search") { lastRequest("numbertxt") != null }
        // The number search sends only numbertxt after the limit and drops the active filters.
        assertTrue(lastRequest("numbertxt")!!.endsWith("limit=50&numbertxt=9700000001"))
        waitUntil { rows.adapter?.itemCount == 1 }

        list.tap(R.id.clearFilter)
        waitUntil("all leads again") { rows.adapter?.itemCount == 5 }
        // Clearing restores all five rows and hides the clear button itself.
        assertEquals(View.GONE, list.view<View>(R.id.clearFilter).visibility)

        // cleared again with the spinners already on their placeholders, the next pick still filters
        list.type(R.id.number, "9700000001")
        list.tap(R.id.search)
        waitUntil { rows.adapter?.itemCount == 1 }
        list.tap(R.id.clearFilter)
        waitUntil { rows.adapter?.itemCount == 5 }
        list.pick(R.id.sourceSpinner, "Facebook")
        waitUntil("source filter after a clear") { rows.adapter?.itemCount == 1 }
    }

    @Test
    fun allLeadsSaysWhyWhenTheServerRefuses() {
        signIn()
        // Changing the stored token after sign-in makes the server reject the session with 401.
        // The list shows the error as a toast, hides its shimmer and shows the empty state.
        server.store.salesmen.first { it["id"] == SALESMAN }["token"] = "tok-renewed"
        val list = launch(AllLeadsActivity::class.java).get()
        waitUntil("the refusal shown") { toast()?.startsWith("HTTP 401") == true }
        assertEquals(View.GONE, list.view<View>(R.id.shimmer).visibility)
        assertTrue(list.view<View>(R.id.emptyState).isShown)
    }

    @Test
    fun savingACustomerAsAContactThenCallsThem() {
        // Contact permissions are granted up front, so the helper can save the contact without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).create()
        // The helper is built after create() and before start(), the window in which a
        // ComponentActivity still accepts activity-result registrations.
        val helper = ContactCallHelper(screen.get())
        screen.start().resume()
        helper.saveContactToGoogleAndCall("Amit Sharma", "+91 98123-45670", "ravi.k@gmail.com")
        // The number is reduced to ten digits for the dial intent: "+91 98123-45670" loses its
        // country code, space and dash to become 9812345670.
        assertEquals(Intent.ACTION_DIAL to "tel:9812345670", screen.get().nextStarted()!!.let { it.action to it.dataString })
    }

    @Test
    fun addButtonOfTheListOpensANewLeadForm() {
        val (list, _) = allLeads()
        AddLeadActivity.addLeadType = "edit_lead"
        list.tap(R.id.addFab)
        list.waitForStart(AddLeadActivity::class.java)
        // Whatever mode was left on the static, the add button resets it to "normal" before
        // starting the form.
        assertEquals("normal", AddLeadActivity.addLeadType)
    }
}
