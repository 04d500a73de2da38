/*
 * Drives the social media content screens and the test SMS screen against the local test server.
 * Each test checks what the screens show and what requests or stored rows the server saw. The grid
 * helper signs in and waits for the first page of cards. The detail helper builds on it: it opens
 * one card and launches the detail screen from the intent that click recorded.
 */
package com.braveno.privorio

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.ui.SocialMediaContent.ContentDetailActivity
import com.braveno.privorio.ui.SocialMediaContent.ContentItem
import com.braveno.privorio.ui.SocialMediaContent.SocialMediaContentActivity
import com.braveno.privorio.ui.SocialMediaContent.Remote.RetrofitInstance
import com.braveno.privorio.ui.smstest.SmsTestActivity
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ContentSmsTest : AppTest() {

    /**
     * Signs in, opens the grid and returns only once the adapter holds exactly shown cards. The
     * default of 3 is what the seeded content yields, while the paging tests pass 20 because only
     * one page of 20 arrives first.
     */
    private fun grid(shown: Int = 3): Pair<SocialMediaContentActivity, RecyclerView> {
        signIn()
        val screen = launch(SocialMediaContentActivity::class.java).get()
        val cards = screen.view<RecyclerView>(R.id.recyclerView)
        waitUntil("content") { cards.adapter?.itemCount == shown }
        return screen to cards
    }

    @Test
    fun contentGridWithFiltersFromTheContentServer() {
        val (screen, cards) = grid()
        // The first load already carries the preselected tag and product, leaves type and
        // department blank, and asks for page 1 with a limit of 20.
        assertTrue(lastRequest("content-list")!!.endsWith("content-list?page=1&limit=20&content_type=&department=&tag=Social%20Media&product=Sanitaryware"))
        waitUntil("filters") { screen.spinnerHas(R.id.spinnerDepartment, "Marketing") }
        assertEquals("Social Media", screen.view<Spinner>(R.id.spinnerTag).selectedItem)
        assertTrue(listOf("tags", "departments", "products").all { f -> server.requests.any { it == "GET /content-backup/v1/$f" } })
        val card = cards.row(0)
        assertEquals(listOf("Festive sale post", "Social Media", "Sales", "2026-12-15 10:00:00", "1.2 MB", "IMAGE"),
            listOf(R.id.tvTitle, R.id.tvTag, R.id.tvDepartment, R.id.tvDate, R.id.tvFileSize, R.id.tvContentType).map { card.text(it) })
        waitUntil("thumbnail") { fetched("thumb1.png") }

        screen.pick(R.id.spinnerContentType, "Video")
        waitUntil("videos only") { cards.adapter?.itemCount == 1 }
        assertTrue(lastRequest("content-list")!!.contains("content_type=video"))
        screen.pick(R.id.spinnerDepartment, "Sales")
        // Video plus Sales matches nothing, so the empty layout replaces the list. The request
        // lists both filters in the order type, then department.
        waitUntil("no sales videos") { screen.view<View>(R.id.noDataLayout).isShown }
        assertTrue(lastRequest("content-list")!!.contains("content_type=video&department=Sales"))
        screen.pick(R.id.spinnerDepartment, "Marketing")
        // Switching the department to Marketing brings the single video back. Clicking it hands
        // the whole item to the detail screen as a serializable extra.
        waitUntil("marketing videos") { cards.adapter?.itemCount == 1 }
        cards.row(0).performClick()
        val item = screen.waitForStart(ContentDetailActivity::class.java).getSerializableExtra("content_item", ContentItem::class.java)!!
        assertEquals("Showroom walkthrough", item.title)
    }

    @Test
    fun aFilterChangedWhileLoadingShowsOnlyItsOwnItems() {
        val (screen, cards) = grid()
        synchronized(server) { // the server answers neither request until both are sent
            screen.pick(R.id.spinnerContentType, "Video")
            waitUntil("video asked") { lastRequest("content-list")!!.contains("content_type=video") }
            screen.pick(R.id.spinnerContentType, "Audio")
            waitUntil("audio asked") { lastRequest("content-list")!!.contains("content_type=audio") }
        }
        // Only the audio answer may reach the list, even though the video request went out first
        // and both answers are released together.
        waitUntil("audio only") { cards.adapter?.itemCount == 1 && cards.row(0).text(R.id.tvContentType) == "AUDIO" }
        // The pause and one more wait give a late video answer time to land before the count is
        // checked again.
        Thread.sleep(300); waitUntil { true }
        assertEquals(1, cards.adapter!!.itemCount)
    }

    /**
     * Appends count image posts with ids from 100 and a two-digit day per post, so i = 0 gives day
     * 01. Thirty posts plus the three seeded items make 33 in all.
     */
    private fun addPosts(count: Int) = repeat(count) { i ->
        server.store.content += mutableMapOf<String, Any?>("id" to 100 + i, "title" to "Post $i", "tag" to "Social Media", "department" to "Sales",
            "product" to "Sanitaryware", "content_type" to "image", "file_path" to "content1.png", "thumbnail" to null, "file_size" to "0.1",
            "created_at" to "2026-11-%02d 09:00:00".format(i + 1), "created_by" to null)
    }

    @Test
    fun aPageThatFailsIsAskedForAgain() {
        addPosts(30)
        val (_, cards) = grid(shown = 20)
        // the network is gone for the second page
        RetrofitInstance.retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").addConverterFactory(GsonConverterFactory.create()).build()
        // Nothing listens on port 1 of the loopback address, so the second-page request fails and
        // the screen shows a toast starting with Failed:.
        try {
            cards.swipeToEnd()
            waitUntil("the failure shown") { toast()?.startsWith("Failed:") == true }
        } finally {
            RetrofitInstance.retrofit = null
        }
        // Scrolling up and back to the end makes the screen ask for the failed page again.
        // Reaching 20 + 13 = 33 items means page 2 arrived and the total was reached, so no page 3
        // is requested.
        cards.scrollBy(0, -300)
        cards.swipeToEnd()
        waitUntil("second page") { cards.adapter?.itemCount == 33 }
        assertEquals(null, lastRequest("page=3"))
    }

    @Test
    fun contentPagesTwentyAtATimeUpToTheTotal() {
        addPosts(30)
        val (_, cards) = grid(shown = 20)
        cards.swipeToEnd()
        waitUntil("second page") { cards.adapter?.itemCount == 33 }
        // A further swipe at the end must not ask for more, because 33 is the total and no page 3
        // request should appear.
        cards.swipeToEnd()
        Thread.sleep(300); waitUntil { true }
        assertEquals(null, lastRequest("page=3"))
    }

    /**
     * Clicks the first of the three seeded cards whose type label equals type in upper case, and
     * first throws if none matches. The intent that click started is then used to launch the
     * detail screen.
     */
    private fun detail(type: String, preparation: Int = 0): ContentDetailActivity {
        val (screen, cards) = grid()
        val position = (0 until 3).first { cards.row(it).text(R.id.tvContentType) == type.uppercase() }
        cards.row(position).performClick()
        val intent = screen.waitForStart(ContentDetailActivity::class.java)
        val file = intent.getSerializableExtra("content_item", ContentItem::class.java)!!.file_path
        // Audio is registered with ShadowMediaPlayer before the screen is launched: 30 000 ms
        // long, with the given preparation delay, keyed by the item's file path.
        if (type == "audio") ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), ShadowMediaPlayer.MediaInfo(30_000, preparation))
        return launch(ContentDetailActivity::class.java, intent).get()
    }

    @Test
    fun imageDetailCopiesTheCaptionAndDownloadsAfterConfirming() {
        val detail = detail("image")
        assertEquals(View.VISIBLE, detail.view<View>(R.id.imageContainer).visibility)
        assertEquals(listOf("Festive sale post", "Social Media", "Sales", "Big savings this season!", "Marketing Team"),
            listOf(R.id.tvDetailTitle, R.id.tvDetailTag, R.id.tvDetailDepartment, R.id.tvCaption, R.id.tvCreatedBy).map { detail.text(it) })
        waitUntil("image") { fetched("content1.png") }

        detail.tap(R.id.btnCopyCaption)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Big savings this season!", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Caption copied!", toast())

        // Download asks first. The dialog repeats the title and file size, and only the confirm
        // button queues the request.
        detail.tap(R.id.btnDownload)
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("Festive sale post" to "1.2 MB", confirm.findViewById<android.widget.TextView>(R.id.tvDownloadFileName)!!.text.toString() to
            confirm.findViewById<android.widget.TextView>(R.id.tvDownloadSize)!!.text.toString())
        confirm.findViewById<View>(R.id.btnConfirmDownload)!!.performClick()
        assertEquals("Download started", toast())
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Request ids 0 to 9 are probed and exactly one must exist, so a second enqueued download
        // fails the test.
        val download = (0L..9L).mapNotNull { downloads.getRequest(it) }.single()
        assertEquals(fileUrl("content1.png"), shadowOf(download).uri.toString())
        // The file lands in a BSC1 folder under Download and keeps the server's file name.
        assertTrue(shadowOf(download).destination.toString().endsWith("/Download/BSC1/content1.png"))
    }

    @Test
    fun videoPlaysFromTheServersFile() {
        val detail = detail("video")
        assertEquals(View.VISIBLE, detail.view<View>(R.id.videoContainer).visibility)
        val player = detail.view<StyledPlayerView>(R.id.playerView).player!!
        val uri = player.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertEquals(fileUrl("video1.mp4"), uri)
        assertTrue(player.playWhenReady)
        waitUntil("video fetched") { fetched("video1.mp4") }
    }

    @Test
    fun audioPlaysAndPausesWithItsPosition() {
        val detail = detail("audio")
        assertEquals(View.VISIBLE, detail.view<View>(R.id.audioPlayerLayout).visibility)
        waitUntil("prepared") { detail.text(R.id.tvDuration) == "00:30" }
        detail.tap(R.id.btnPlayPause)
        // Two seconds of main-looper time let the position updates run. The text becomes position
        // / total, with a position past 00:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertTrue(detail.text(R.id.tvDuration).endsWith(" / 00:30"))
        assertTrue(detail.text(R.id.tvDuration) != "00:00 / 00:30")
        detail.tap(R.id.btnPlayPause)
        val paused = detail.text(R.id.tvDuration)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(paused, detail.text(R.id.tvDuration))
    }

    @Test
    fun playWaitsUntilTheAudioIsReady() {
        // as on a device, start() on a player still preparing throws
        ShadowMediaPlayer.setCreateListener { _, player -> player.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT }
        // A preparation delay of -1 keeps preparation from ever finishing, so tapping play must
        // not call start(). With ASSERT set, such a call fails the test, and the duration text
        // must stay unchanged.
        val detail = detail("audio", preparation = -1)
        val before = detail.text(R.id.tvDuration)
        detail.tap(R.id.btnPlayPause)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(before, detail.text(R.id.tvDuration))
    }

    @Test
    fun documentOpensInAnotherApp() {
        val (screen, cards) = grid()
        waitUntil("filters") { screen.spinnerHas(R.id.spinnerTag, "Offer") && screen.spinnerHas(R.id.spinnerProduct, "Tiles") }
        screen.pick(R.id.spinnerTag, "Offer")
        screen.pick(R.id.spinnerProduct, "Tiles")
        // With the Offer tag and Tiles product picked, the first card must be a PDF.
        waitUntil("documents") { cards.adapter?.itemCount ?: 0 > 0 && cards.row(0).text(R.id.tvContentType) == "PDF" }
        cards.row(0).performClick()
        val detail = launch(ContentDetailActivity::class.java, screen.waitForStart(ContentDetailActivity::class.java)).get()
        assertEquals(View.VISIBLE, detail.view<View>(R.id.pdfLayout).visibility)
        detail.tap(R.id.btnOpenPdf)
        // Opening the PDF hands the server's file URL to another app as an ACTION_VIEW intent.
        val open = detail.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(fileUrl("doc1.pdf"), open.dataString)
    }

    @Test
    fun testSmsGoesThroughTheGatewayAfterItsChecks() {
        val sms = launch(SmsTestActivity::class.java).get()
        // The checks run in order: empty phone, then phone length, then empty message. Each one
        // stops the send with its own toast.
        sms.tap(R.id.sendButton)
        waitForToast("Enter a phone number")
        sms.type(R.id.phoneInput, "98765")
        sms.tap(R.id.sendButton)
        waitForToast("Phone must be 10 digits")
        // The +91 prefix and the space do not count toward the 10 digits, and the gateway answer
        // reports 9812345670.
        sms.type(R.id.phoneInput, "+91 9812345670")
        sms.tap(R.id.sendButton)
        waitForToast("Enter a message")
        sms.type(R.id.messageInput, "Your order is ready")
        sms.tap(R.id.sendButton)
        waitUntil("gateway answer") { sms.view<View>(R.id.responseCard).visibility == View.VISIBLE }
        val sent = server.store.smsSent.single()
        assertEquals("Your order is ready", sent["text"])
        // The response card shows the gateway's JSON with a space after each colon, and the
        // message is still Pending.
        assertTrue(sms.text(R.id.responseText).contains("\"state\": \"Pending\""))
        assertTrue(sms.text(R.id.responseText).contains("\"phoneNumber\": \"9812345670\""))
        assertEquals("POST /sms/message", lastRequest("/sms/"))
    }
}
