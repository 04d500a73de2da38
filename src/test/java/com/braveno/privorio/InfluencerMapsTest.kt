/*
 * Exercises the influencer list, its add and edit form and the generated house-maps screen against
 * the in-process server. Each test signs in, launches an activity and drives its views, then
 * checks the rows shown and what server.store or lastRequest recorded. Paging tests add rows to
 * the store first, then scroll to the end to prove which pages were requested. Calls, chat links
 * and sharing are checked through the next started intent rather than run.
 */
package com.braveno.privorio

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.ui.housemap.GeneratedMaps
import com.braveno.privorio.ui.influenser.AddInfluencer
import com.braveno.privorio.ui.influenser.InfluencerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class InfluencerMapsTest : AppTest() {

    private fun influencers(): Pair<InfluencerActivity, RecyclerView> {
        signIn()
        val list = launch(InfluencerActivity::class.java).get()
        return list to list.view(R.id.influencerRecycler)
    }

    @Test
    fun influencersListWithCallAndWhatsApp() {
        val (list, rows) = influencers()
        // The store starts with two influencers for this salesman, and reading rows before both
        // are bound would fail.
        waitUntil("influencers") { rows.adapter?.itemCount == 2 }
        val first = rows.row(0)
        assertEquals(listOf("Suresh Mason", "9889012347", "Mason"),
            listOf(R.id.tvInfluencerName, R.id.tvInfluencerMobile, R.id.tvInfluencerType).map { first.text(it) })
        // Tapping call only asks for CALL_PHONE. Granting it on the shadow application and
        // replaying the result with the same request code lets the activity continue as if the
        // user accepted, so it places an ACTION_CALL.
        first.click(R.id.btnCall)
        val asked = shadowOf(list).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(Intent.ACTION_CALL to "tel:9889012347", list.nextStarted()!!.let { it.action to it.dataString })
        first.click(R.id.btnWhatsapp)
        // The chat link prefixes 91 to the ten-digit mobile, so 9889012347 becomes 919889012347.
        assertEquals("https://wa.me/919889012347", list.nextStarted()!!.dataString)
    }

    @Test
    fun influencerPagesStopAtAShortPage() {
        // Twenty added rows plus the two seeded give 22: a full first page of 20 and a second page
        // of just 2. The zero-padded suffix gives mobiles 9600000000 to 9600000019.
        repeat(20) { i ->
            server.store.influencers += mutableMapOf<String, Any?>("id" to 4500 + i, "salesman_id" to SALESMAN, "name" to "Helper $i",
                "mobile" to "96000000%02d".format(i), "type" to "Tiler", "profile_image" to null)
        }
        val (_, rows) = influencers()
        waitUntil("first page") { rows.adapter?.itemCount == 20 }
        rows.swipeToEnd()
        waitUntil("second, short page") { rows.adapter?.itemCount == 22 }
        // After the short page, another swipe must not ask for page 3. The 300 ms sleep leaves
        // time for any late request to reach the log before it is checked.
        rows.swipeToEnd()
        Thread.sleep(300); waitUntil { true }
        assertNull(lastRequest("page=3"))
    }

    private fun AddInfluencer.fill(name: String, mobile: String, type: String) {
        type(R.id.nameInput, name)
        type(R.id.mobileInput, mobile)
        pick(R.id.typeSpinner, type)
    }

    @Test
    fun addingAnInfluencerWithPhotoShowsItOnTheList() {
        val (list, rows) = influencers()
        waitUntil { rows.adapter?.itemCount == 2 }
        list.tap(R.id.addInfluencerFab)
        // Robolectric records a started activity without running it, so the intent the button
        // started is captured and the form is launched from it by hand.
        val form = launch(AddInfluencer::class.java, list.waitForStart(AddInfluencer::class.java)).get()
        form.fill("Mohan Tiler", "9811223344", "Tiler")
        form.tap(R.id.selectImageButton)
        form.answer(Intent().setData(picture()))
        form.tap(R.id.saveButton)
        waitUntil("saved") { form.isFinishing }
        waitForToast("Influencer added successfully")
        val added = server.store.influencers.last()
        assertEquals(listOf("Mohan Tiler", "9811223344", "Tiler"), listOf(added["name"], added["mobile"], added["type"]))
        val photo = added["profile_image"].toString()
        // The list reloads to three rows with the new influencer first. Its avatar must then be
        // fetched from the path the server stored.
        waitUntil("list reloaded") { rows.adapter?.itemCount == 3 }
        assertEquals("Mohan Tiler", rows.row(0).text(R.id.tvInfluencerName))
        waitUntil("photo served back") { fetched(photo) }
    }

    @Test
    fun editingAnInfluencerSendsTheUpdate() {
        val (list, rows) = influencers()
        waitUntil { rows.adapter?.itemCount == 2 }
        rows.row(1).click(R.id.btnEditInfluencer)
        val intent = list.waitForStart(AddInfluencer::class.java)
        assertEquals(4001, intent.getIntExtra("id", 0))
        val form = launch(AddInfluencer::class.java, intent).get()
        assertEquals("Ramesh Plumber", form.text(R.id.nameInput))
        assertEquals("Plumber", form.view<Spinner>(R.id.typeSpinner).selectedItem)
        form.pick(R.id.typeSpinner, "Other")
        form.tap(R.id.saveButton)
        waitUntil("updated") { form.isFinishing }
        assertEquals("Other", server.store.influencers.first { it["id"] == 4001 }["type"])
        // An edit is sent as a POST to the update endpoint, not as a new store request.
        assertTrue(lastRequest("influencers/")!!.startsWith("POST /mart/api/salesman/influencers/update"))
    }

    /**
     * Each save stops at the first failing check, in this order: name, mobile, ten digits, type,
     * image. The first three show as field errors and the last two as toasts, and none of them
     * reaches the server.
     */
    @Test
    fun influencerFormChecks() {
        signIn()
        val form = launch(AddInfluencer::class.java).get()
        fun errorOf(id: Int) = form.view<android.widget.EditText>(id).error?.toString()
        form.tap(R.id.saveButton)
        assertEquals("Influencer name enter karein", errorOf(R.id.nameInput))
        form.type(R.id.nameInput, "Mohan")
        form.tap(R.id.saveButton)
        assertEquals("Mobile number enter karein", errorOf(R.id.mobileInput))
        form.type(R.id.mobileInput, "98112")
        form.tap(R.id.saveButton)
        assertEquals("Valid 10 digit mobile number enter karein", errorOf(R.id.mobileInput))
        form.type(R.id.mobileInput, "9811223344")
        form.tap(R.id.saveButton)
        waitForToast("Influencer type select karein")
        form.pick(R.id.typeSpinner, "Mason")
        form.tap(R.id.saveButton)
        waitForToast("Influencer image select karein")
        assertTrue(server.requests.none { it.contains("influencers/store") })
    }

    /**
     * The screen takes its lead from the static GeneratedMaps.leadId, so it is set before launch.
     * shown defaults to the two maps seeded for that lead.
     */
    private fun maps(shown: Int = 2): Pair<GeneratedMaps, RecyclerView> {
        signIn()
        GeneratedMaps.leadId = "1001"
        val screen = launch(GeneratedMaps::class.java).get()
        val rows = screen.view<RecyclerView>(R.id.mapsRecycler)
        waitUntil("maps") { rows.adapter?.itemCount == shown }
        return screen to rows
    }

    @Test
    fun aMapPageThatFailsIsAskedForAgain() {
        // Twenty-five added maps plus the two seeded make 27, so the first page shows 20 and the
        // second should bring the rest.
        repeat(25) { i ->
            server.store.houseMaps += mutableMapOf<String, Any?>("id" to 4200 + i, "lead_id" to "1001", "ai_output" to "map1.png",
                "user_input" to "Plan $i", "created_at" to "2026-12-01 10:00:00")
        }
        val (_, rows) = maps(shown = 20)
        val me = server.store.salesmen.first { it["id"] == SALESMAN }
        // Changing the stored token makes the server refuse the session, so the page 2 request
        // fails and the screen shows its failure toast.
        me["token"] = "tok-renewed" // the server takes the session's token no more
        rows.swipeToEnd()
        waitForToast("Influencers not found")
        // With the token restored, scrolling up and back down must ask for page 2 again and reach
        // 27 rows, which shows the failed page was not counted as loaded.
        me["token"] = "tok-$SALESMAN"
        rows.scrollBy(0, -300)
        rows.swipeToEnd()
        waitUntil("second page") { rows.adapter?.itemCount == 27 }
    }

    @Test
    fun generatedMapsListDownloadAndShare() {
        val (screen, rows) = maps()
        assertTrue(lastRequest("house-maps")!!.endsWith("lead_id=1001&page=1&limit=20"))
        val newest = rows.row(0)
        assertEquals("Duplex with parking" to "2026-12-08 15:30:00", newest.text(R.id.userInput) to newest.text(R.id.createdAt))
        waitUntil("map image") { fetched("map2.png") }

        newest.click(R.id.downloadButton)
        waitUntil("saved to the gallery") { ShadowToast.showedToast("Map gallery me save ho gaya") }
        // Downloading inserts a PNG into the shared external images collection under the app's
        // Pictures subfolder.
        val insert = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png" to "Pictures/PrivoRio",
            insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE) to insert.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))

        newest.click(R.id.shareButton)
        var chooser: Intent? = null
        waitUntil("share sheet") { screen.nextStarted()?.also { chooser = it } != null }
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "image/png", send.action to send.type)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The shared image is served through the app's FileProvider under shared_images and must
        // open with some bytes.
        assertEquals("content://com.braveno.privorio.fileprovider", stream.toString().substringBefore("/shared_images"))
        assertTrue(app.contentResolver.openInputStream(stream)!!.use { it.readBytes().isNotEmpty() })
        assertNull(lastRequest("page=2"))
    }
}
