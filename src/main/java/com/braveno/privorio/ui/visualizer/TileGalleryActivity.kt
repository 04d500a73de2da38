/*
 * Shows one product's gallery in a three-column grid and lets the user add images (at most ten per
 * pick) or delete one, all through TileProductViewModel. The product id comes from the launching
 * intent; loadGallery and refresh request the list, and the list observer clears the loading flags
 * and fills the adapter and the currentImages snapshot together. An upload reads the picked URIs
 * as JPEG bytes on the IO dispatcher and wraps each in a ProgressRequestBody whose callbacks feed
 * a percent overlay before the multipart submit. The isUploading and isDeletingImage flags gate
 * back navigation, picking and deleting, and the submit and delete observers act only while their
 * flag is set, reloading the gallery on success.
 */
package com.braveno.privorio.ui.visualizer

import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.data.remote.TileGalleryImageDto
import com.braveno.privorio.databinding.ActivityTileGalleryBinding
import com.braveno.privorio.utils.ImageUploadUtils
import com.braveno.privorio.utils.ProgressRequestBody
import com.braveno.privorio.utils.toReachableContentUrl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint(BaseActivity::class)
class TileGalleryActivity : Hilt_TileGalleryActivity<ActivityTileGalleryBinding>() {

    private val viewModel: TileProductViewModel by viewModels()

    override fun inflateBinding(): ActivityTileGalleryBinding =
        ActivityTileGalleryBinding.inflate(layoutInflater)

    /**
     * The adapter gets openViewer and confirmDeleteImage as its two callbacks; lazy so it is built
     * on first use inside setupRecycler.
     */
    private val galleryAdapter by lazy {
        TileGalleryAdapter(::openViewer, ::confirmDeleteImage)
    }

    private var productId = 0
    private var productTitle = ""
    private var productCode = ""

    /**
     * openViewer indexes into this snapshot, so it must stay in step with what the adapter shows;
     * the list observer sets both from the same list.
     */
    private var currentImages: List<TileGalleryImageDto> = emptyList()

    private var isInitialLoading = false
    private var isRefreshing = false
    private var isUploading = false
    private var isDeletingImage = false

    /**
     * Set first to the picked count by setUploading, then replaced by the number of images that
     * were actually read, which is what the progress message shows.
     */
    private var uploadingCount = 0
    /**
     * Starts at -1 so the first callback, even at 0%, differs and gets published.
     */
    private var lastPublishedPercent = -1

    /**
     * An empty list (for example when the picker is cancelled) starts nothing.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
            if (uris.isNotEmpty()) uploadImages(uris)
        }

    override fun shouldFitSystemWindows(): Boolean = false

    /**
     * readIntentData must run first: the header uses the title and code, and loadGallery checks
     * the id.
     */
    override fun setup() {
        readIntentData()
        setupHeader()
        setupRecycler()
        setupClicks()
        setupObservers()
        blockBackWhileUploading()
        loadGallery()
    }

    private fun readIntentData() {
        productId = intent.getIntExtra(EXTRA_PRODUCT_ID, 0)
        productTitle = intent.getStringExtra(EXTRA_PRODUCT_TITLE).orEmpty()
        productCode = intent.getStringExtra(EXTRA_PRODUCT_CODE).orEmpty()
    }

    private fun setupHeader() {
        binding.header.headerContent.applyStatusBarTopPadding()
        binding.header.headerTitle.text = productTitle.ifBlank { "Product Gallery" }
        binding.header.headerSubtitle.text = productCode.ifBlank { "Product gallery" }

        binding.header.headerBackButton.setOnClickListener {
            // Blocked like system back while an upload or a delete runs.
            if (!isUploading && !isDeletingImage) finish()
        }
    }

    private fun setupRecycler() {
        binding.galleryRecycler.apply {
            layoutManager = GridLayoutManager(this@TileGalleryActivity, 3)
            adapter = galleryAdapter
            itemAnimator = null
            setHasFixedSize(true)
        }

        binding.emptyState.emptyTitle.text = "No images yet"
        binding.emptyState.emptySub.text = "Add gallery images for this product"
    }

    private fun setupClicks() {
        binding.addImagesFab.setOnClickListener {
            if (!isUploading && !isDeletingImage) imagePickerLauncher.launch("image/*")
        }

        binding.swipeRefresh.setOnRefreshListener {
            refresh()
        }
    }

    private fun setupObservers() {
        viewModel.galleryListResponse.observe(this) { response ->
            val images = response?.data.orEmpty()

            // A failed response still replaces the grid, with its data or an empty list; a null
            // response empties it without a toast.
            if (response?.status == false) {
                response.message?.takeIf { it.isNotBlank() }?.let { toast(it) }
            }

            isInitialLoading = false
            isRefreshing = false
            currentImages = images

            galleryAdapter.setData(images)
            updateListUi(images)
        }

        // LiveData hands its last value to a newly attached observer, so this guard drops a submit
        // result that arrives when no upload is pending.
        viewModel.gallerySubmitResponse.observe(this) { response ->
            if (!isUploading) return@observe

            setUploading(false, 0)
            toast(response?.message ?: "Something went wrong")

            if (response?.status == true) {
                loadGallery()
            }
        }

        viewModel.galleryDeleteResponse.observe(this) { response ->
            if (!isDeletingImage) return@observe

            isDeletingImage = false
            updateLoadingUi()

            toast(response?.message ?: "Something went wrong")

            if (response?.status == true) {
                loadGallery()
            }
        }
    }

    private fun blockBackWhileUploading() {
        // When idle, the callback disables itself and dispatches back again so the next handler or
        // the default finish runs; while busy it only shows a toast.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isUploading || isDeletingImage) {
                    toast("Please thoda wait karein")
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    /**
     * A missing or non-positive id closes the screen; refresh skips this check because it is only
     * reachable after a successful first load.
     */
    private fun loadGallery() {
        if (productId <= 0) {
            toast("Product not found")
            finish()
            return
        }

        isInitialLoading = true
        isRefreshing = false
        updateLoadingUi()

        viewModel.getGallery(productId)
    }

    private fun refresh() {
        isRefreshing = true
        isInitialLoading = false
        updateLoadingUi()

        viewModel.getGallery(productId)
    }

    /**
     * Only shows or hides loaders; during an initial load both the list and the empty state are
     * hidden until updateListUi restores one of them.
     */
    private fun updateLoadingUi() {
        binding.swipeRefresh.isRefreshing = isRefreshing

        val mainLoaderVisible = isInitialLoading || isDeletingImage
        binding.progressBar.isVisible = mainLoaderVisible

        binding.addImagesFab.isEnabled = !isDeletingImage
        binding.galleryRecycler.isEnabled = !isDeletingImage

        if (isInitialLoading) {
            binding.emptyState.root.isVisible = false
            binding.galleryRecycler.isVisible = false
        }
    }

    private fun updateListUi(list: List<TileGalleryImageDto>) {
        binding.swipeRefresh.isRefreshing = false
        binding.progressBar.isVisible = false

        if (list.isEmpty()) {
            binding.emptyState.root.isVisible = true
            binding.galleryRecycler.isVisible = false
        } else {
            binding.emptyState.root.isVisible = false
            binding.galleryRecycler.isVisible = true
        }
    }

    /**
     * Re-entry is ignored while an upload runs; picking 14 images keeps the first 10 and shows a
     * toast.
     */
    private fun uploadImages(uris: List<Uri>) {
        if (isUploading) return

        val safeUris = if (uris.size > MAX_IMAGES_PER_UPLOAD) {
            toast("Ek baar me sirf $MAX_IMAGES_PER_UPLOAD images upload ho sakti hain")
            uris.take(MAX_IMAGES_PER_UPLOAD)
        } else {
            uris
        }

        setUploading(true, safeUris.size)
        showUploadProgress(0, "Preparing ${safeUris.size} images...")

        lifecycleScope.launch {
            val imageBytes = withContext(Dispatchers.IO) {
                // URIs that readAsJpeg cannot turn into bytes (null) are dropped, so fewer parts
                // than picks may be sent.
                safeUris.mapNotNull { uri -> ImageUploadUtils.readAsJpeg(this@TileGalleryActivity, uri) }
            }

            if (imageBytes.isEmpty()) {
                setUploading(false, 0)
                toast("Images prepare nahi ho payin")
                return@launch
            }

            uploadingCount = imageBytes.size
            lastPublishedPercent = -1

            // Each part writes its latest sent count into its own slot and the sum is published;
            // with parts of 300 and 700 bytes, 300 and 200 sent gives 500 of 1000, so 50%.
            val totalBytes = imageBytes.sumOf { it.size.toLong() }
            val sentPerPart = LongArray(imageBytes.size)
            // One timestamp per batch; the index makes each file name unique within it.
            val stamp = System.currentTimeMillis()

            val parts = imageBytes.mapIndexed { index, bytes ->
                val body = ProgressRequestBody(
                    bytes,
                    "image/jpeg".toMediaType(),
                    { sent, _ ->
                        sentPerPart[index] = sent
                        publishProgress(sentPerPart.sum(), totalBytes)
                    }
                )

                // Each image is sent under its own indexed field name, images[0], images[1] and so
                // on.
                MultipartBody.Part.createFormData(
                    "images[$index]",
                    "gallery_${stamp}_$index.jpg",
                    body
                )
            }

            showUploadProgress(0, "Uploading ${imageBytes.size} images...")

            // The product id goes as a plain-text part next to the image parts; the result arrives
            // through gallerySubmitResponse.
            viewModel.addGalleryImages(
                productId.toString().toRequestBody("text/plain".toMediaType()),
                parts
            )
        }
    }

    /**
     * Called from the request body's callbacks, hence the hop to the UI thread below; sending 333
     * of 1000 bytes gives 33%, and a repeat of the last published percent is skipped.
     */
    private fun publishProgress(sent: Long, total: Long) {
        if (total <= 0) return

        val percent = ((sent * 100) / total).toInt().coerceIn(0, 100)
        if (percent == lastPublishedPercent) return

        lastPublishedPercent = percent

        runOnUiThread {
            // The submit response may already have closed the overlay, so late progress is
            // dropped.
            if (!isUploading) return@runOnUiThread

            val message =
                if (percent >= 100) "Finishing upload..."
                else "Uploading $uploadingCount images..."

            showUploadProgress(percent, message)
        }
    }

    private fun showUploadProgress(percent: Int, message: String) {
        binding.uploadOverlay.uploadTitle.text = "Uploading Gallery"
        binding.uploadOverlay.uploadPercent.text = "$percent%"
        binding.uploadOverlay.uploadProgressBar.progress = percent
        binding.uploadOverlay.uploadSubtitle.text = message
    }

    /**
     * Passes every image URL plus the tapped position so the viewer can open at that image and
     * page through the rest.
     */
    private fun openViewer(position: Int) {
        if (position !in currentImages.indices) return

        val images = ArrayList(currentImages.map { it.image.toReachableContentUrl() })
        startActivity(
            Intent(this, TileImageViewerActivity::class.java)
                .putStringArrayListExtra("images", images)
                .putExtra("position", position)
        )
    }

    /**
     * No dialog while an upload or a delete is in progress.
     */
    private fun confirmDeleteImage(item: TileGalleryImageDto) {
        if (isUploading || isDeletingImage) return

        MaterialAlertDialogBuilder(this)
            .setTitle("Delete Image")
            .setMessage("Is gallery image ko delete karein? Ye action wapas nahi ho sakta.")
            .setPositiveButton("Delete") { _, _ ->
                deleteImage(item)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * The flag is cleared in the delete observer, which then reloads the gallery on success.
     */
    private fun deleteImage(item: TileGalleryImageDto) {
        isDeletingImage = true
        updateLoadingUi()

        viewModel.deleteGalleryImage(item.id)
    }

    /**
     * Unlike the delete flag, this does not go through updateLoadingUi; it toggles the overlay,
     * the add button and pull-to-refresh directly.
     */
    private fun setUploading(show: Boolean, count: Int) {
        isUploading = show
        uploadingCount = count

        binding.uploadOverlay.root.isVisible = show
        binding.addImagesFab.isEnabled = !show
        binding.swipeRefresh.isEnabled = !show
    }

    /**
     * Intent extra keys that callers must set; the product id is the only one required, the title
     * and code fall back to defaults.
     */
    companion object {
        const val EXTRA_PRODUCT_ID = "product_id"
        const val EXTRA_PRODUCT_TITLE = "product_title"
        const val EXTRA_PRODUCT_CODE = "product_code"
        private const val MAX_IMAGES_PER_UPLOAD = 10
    }
}
