/*
 * Robolectric tests of the tile catalogue screens: the product list and its search, the add and
 * edit form, deletion, the per-product gallery and the full-screen image viewer. A screen that
 * would start another is followed by reading the started intent from its shadow and launching the
 * next activity with that intent by hand; results return through answer(). The expected counts and
 * ids rest on the seeded store: two tile products, Somany (4202) and Kajaria (4201), and two
 * gallery images for 4201.
 */
package com.braveno.privorio

import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.braveno.privorio.ui.visualizer.AddTileProductActivity
import com.braveno.privorio.ui.visualizer.TileGalleryActivity
import com.braveno.privorio.ui.visualizer.TileImageViewerActivity
import com.braveno.privorio.ui.visualizer.TileProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class TilesTest : AppTest() {

    /**
     * Waits for both seeded products; row 0 is Somany and row 1 Kajaria, as the edit, delete and
     * gallery tests expect.
     */
    private fun products(): Pair<TileProductActivity, RecyclerView> {
        signIn()
        val list = launch(TileProductActivity::class.java).get()
        val rows = list.view<RecyclerView>(R.id.productRecycler)
        waitUntil("products") { rows.adapter?.itemCount == 2 }
        return list to rows
    }

    @Test
    fun tileProductsListAndSearch() {
        val (list, rows) = products()
        val somany = rows.row(0)
        // Specs join finish, size and layer count with bullets, the count followed by "layer".
        assertEquals(listOf("Somany", "SM-302", "Matt • 300x600 • 1 layer", "Wall tile", "Active"),
            listOf(R.id.tvCompany, R.id.tvCode, R.id.tvSpecs, R.id.tvDetails, R.id.tvStatus).map { somany.text(it) })
        // The row's image load is checked on the server side, by waiting until the file was
        // requested.
        waitUntil("product image") { fetched("tile2.png") }
        // The query is typed with spaces around it and sent by the keyboard's search action; the
        // request must carry it trimmed, as search=kaj.
        list.type(R.id.search_txt, " kaj ")
        list.view<EditText>(R.id.search_txt).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("search") { rows.adapter?.itemCount == 1 }
        assertTrue(lastRequest("tile/product/list")!!.endsWith("?search=kaj"))
        assertEquals("Kajaria", rows.row(0).text(R.id.tvCompany))
    }

    /**
     * Fills every required field of the tile form except the image, typing the text fields and
     * picking the two spinners by item text.
     */
    private fun AddTileProductActivity.fill(company: String, code: String, type: String, size: String, layer: String) {
        type(R.id.companyInput, company); type(R.id.codeInput, code); type(R.id.typeInput, type)
        pick(R.id.sizeSpinner, size); pick(R.id.layerSpinner, layer)
    }

    @Test
    fun addingATileProductUploadsItsImageAndTheListShowsIt() {
        val (list, rows) = products()
        list.tap(R.id.addProductFab)
        // The add button starts the form for a result; the intent is peeked, not consumed, and
        // used to launch the form so it gets the same extras.
        val request = shadowOf(list).peekNextStartedActivityForResult()
        val form = launch(AddTileProductActivity::class.java, request.intent).get()
        form.fill("Orient Bell", "OB-900", "Glossy", "800x800", "2")
        form.type(R.id.detailsInput, "Living room")
        form.tap(R.id.imagePickerBox)
        form.answer(Intent().setData(picture()))
        form.tap(R.id.saveButton)
        waitUntil("saved") { form.isFinishing }
        waitForToast("Product added successfully")
        // After the save finishes, the upload overlay is left showing 100%.
        assertEquals("100%", form.view<View>(R.id.uploadOverlay).text(R.id.uploadPercent))
        val added = server.store.tiles.last()
        assertEquals(listOf("Orient Bell", "OB-900", "Glossy", "800x800", "2", "Living room"),
            listOf("company", "code", "type", "size", "layer", "details").map { added[it] })
        // The stored path has a "files/" prefix; stripped, it is the key of the uploaded bytes,
        // which the form sent as image/jpeg.
        val image = added["image"].toString().removePrefix("files/")
        assertTrue(server.store.files[image]!!.first == "image/jpeg")

        // Handing the form's result code back to the list makes it reload; the new product comes
        // first, so two seeded plus one gives three rows.
        list.answer(null, shadowOf(form).resultCode)
        waitUntil("list reloaded") { rows.adapter?.itemCount == 3 }
        assertEquals("Orient Bell", rows.row(0).text(R.id.tvCompany))
        waitUntil("new image served") { fetched(image) }
    }

    @Test
    fun editingATileProductKeepsItsImage() {
        val (list, rows) = products()
        rows.row(1).click(R.id.btnEditProduct)
        val request = shadowOf(list).peekNextStartedActivityForResult()
        // Row 1 is Kajaria, so the form is started with id 4201 and fills its fields from that
        // product.
        assertEquals(4201, request.intent.getIntExtra("id", 0))
        val form = launch(AddTileProductActivity::class.java, request.intent).get()
        assertEquals("Kajaria" to "600x600", form.text(R.id.companyInput) to form.view<android.widget.Spinner>(R.id.sizeSpinner).selectedItem)
        form.type(R.id.detailsInput, "Floor tile, anti-skid")
        // Saving without picking a new image keeps the stored path, files/tile1.png.
        form.tap(R.id.saveButton)
        waitUntil("saved") { form.isFinishing }
        val edited = server.store.tiles.first { it["id"] == 4201 }
        assertEquals("Floor tile, anti-skid" to "files/tile1.png", edited["details"] to edited["image"])
    }

    @Test
    fun tileFormChecks() {
        signIn()
        val form = launch(AddTileProductActivity::class.java).get()
        fun errorOf(id: Int) = form.view<EditText>(id).error?.toString()
        // Each save tap stops at the first missing field: text fields get an EditText error, the
        // spinners and the image a toast. No store request is made while any field is missing.
        form.tap(R.id.saveButton)
        assertEquals("Company name enter karein", errorOf(R.id.companyInput))
        form.type(R.id.companyInput, "Nitco")
        form.tap(R.id.saveButton)
        assertEquals("Product code enter karein", errorOf(R.id.codeInput))
        form.type(R.id.codeInput, "N-1")
        form.tap(R.id.saveButton)
        assertEquals("Product type enter karein", errorOf(R.id.typeInput))
        form.type(R.id.typeInput, "Matt")
        form.tap(R.id.saveButton)
        waitForToast("Size select karein")
        form.pick(R.id.sizeSpinner, "600x600")
        form.tap(R.id.saveButton)
        waitForToast("Layer select karein")
        form.pick(R.id.layerSpinner, "1")
        form.tap(R.id.saveButton)
        waitForToast("Product image select karein")
        assertTrue(server.requests.none { it.contains("tile/product/store") })
    }

    @Test
    fun deletingATileProductOnTheContentServer() {
        val (_, rows) = products()
        // Row 0 is product 4202; deletion waits for the confirm dialog's positive button, then the
        // list reloads to the one product left.
        rows.row(0).click(R.id.btnDeleteProduct)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("list reloaded") { rows.adapter?.itemCount == 1 }
        waitForToast("Product deleted successfully")
        // The delete goes as an HTTP DELETE to the content server with the id as the last path
        // segment.
        assertEquals("DELETE /content-backup/v1/tile/product/delete/4202", lastRequest("delete"))
        assertNull(server.store.tiles.firstOrNull { it["id"] == 4202 })
    }

    private fun gallery(): Pair<TileGalleryActivity, RecyclerView> {
        val (list, rows) = products()
        // Tapping a product row opens its gallery with id, title and code as extras; the gallery
        // then loads the two seeded images of 4201.
        rows.row(1).performClick()
        val intent = list.waitForStart(TileGalleryActivity::class.java)
        assertEquals(listOf(4201, "Kajaria", "KJ-601"), listOf(intent.getIntExtra("product_id", 0), intent.getStringExtra("product_title"), intent.getStringExtra("product_code")))
        val screen = launch(TileGalleryActivity::class.java, intent).get()
        val images = screen.view<RecyclerView>(R.id.galleryRecycler)
        waitUntil("gallery") { images.adapter?.itemCount == 2 }
        assertEquals("GET /content-backup/v1/tile/product/gallery/list/4201", lastRequest("gallery/list"))
        return screen to images
    }

    @Test
    fun galleryUploadsAtMostTenAndDeletesOne() {
        val (screen, images) = gallery()
        screen.tap(R.id.addImagesFab)
        // Twelve pictures are returned through ClipData, the multi-select form of a picker result.
        val picked = (1..12).map { picture("pick$it.png") }
        screen.answer(Intent().apply {
            clipData = ClipData.newRawUri("images", picked[0]).also { clip -> picked.drop(1).forEach { clip.addItem(ClipData.Item(it)) } }
        })
        // Picking more than ten shows a warning toast, and only ten are uploaded: the list grows
        // from 2 to 12 and the toast reports 10.
        assertTrue(ShadowToast.showedToast("Ek baar me sirf 10 images upload ho sakti hain"))
        waitUntil("uploaded") { images.adapter?.itemCount == 12 }
        waitForToast("10 images uploaded")
        // 2 seeded + 10 uploaded = 12 rows for the product; product_id is stored as the string the
        // form sent.
        assertEquals(12, server.store.gallery.count { it["product_id"] == "4201" })

        // Deleting the first row removes seeded image 4301, leaving 11.
        images.row(0).click(R.id.btnDeleteImage)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("deleted") { images.adapter?.itemCount == 11 }
        assertEquals("DELETE /content-backup/v1/tile/product/gallery/delete/4301", lastRequest("gallery/delete"))
    }

    @Test
    fun galleryImageOpensTheViewerThatPagesAndCounts() {
        val (screen, images) = gallery()
        // Row 1 opens the viewer at position 1 with every image as a full URL on the content
        // server.
        images.row(1).performClick()
        val intent = screen.waitForStart(TileImageViewerActivity::class.java)
        assertEquals(1, intent.getIntExtra("position", 0))
        assertTrue(intent.getStringArrayListExtra("images")!!.all { it.startsWith(server.base + "/content-backup/v1/" + filePath("gallery")) })
        val viewer = launch(TileImageViewerActivity::class.java, intent).get()
        // The counter is 1-based: position 1 of 2 shows "2 / 2", and paging to 0 must change it to
        // "1 / 2".
        assertEquals("2 / 2", viewer.text(R.id.counterText))
        viewer.view<ViewPager2>(R.id.imagePager).currentItem = 0
        // Lets the page change be handled before the counter is read.
        waitUntil { true }
        assertEquals("1 / 2", viewer.text(R.id.counterText))
        viewer.tap(R.id.closeButton)
        assertTrue(viewer.isFinishing)
    }
}
