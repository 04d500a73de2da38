/*
 * Shows a paged list of house map items for the lead in leadId, with pull to refresh, and saves or
 * shares a row's image. setup wires the header, the list and the response observer, then requests
 * page one. loadFirstPage, refresh and loadNextPage each set the loading flags and call
 * getHouseMaps with 20 items per page. The single observer on mapListResponse either appends the
 * response to items or replaces them, clears every flag and redraws. Download and share both fetch
 * the image as a bitmap with Glide, then write it as a PNG to MediaStore or to the cache.
 */
package com.braveno.privorio.ui.housemap

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.core.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.braveno.privorio.R
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.data.remote.MapItem
import com.braveno.privorio.databinding.ActivityGeneratedMapsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

@AndroidEntryPoint(BaseActivity::class)
class GeneratedMaps : Hilt_GeneratedMaps<ActivityGeneratedMapsBinding>() {
    /**
     * Assigned in setupRecycler, which setup runs before loadFirstPage calls setData on it.
     */
    private lateinit var mapsAdapter: GeneratedMapsAdapter

    private val viewModel: HouseMapViewModel by viewModels()

    /**
     * The page of the latest request. It starts at 1, and first load and refresh reset it to 1. It
     * goes up before each append and back down when an append fails.
     */
    private var currentPage = 1
    private val limit = 20

    /**
     * Holds all pages loaded so far. The adapter gets a snapshot from toList, so later changes
     * here stay out of its list until the next setData.
     */
    private val items = ArrayList<MapItem>()

    /**
     * Only one of these three flags is set per request, and loadNextPage does nothing while any of
     * them is true.
     */
    private var isInitialLoading = false
    private var isRefreshing = false
    private var isAppending = false
    private var endReached = false
    /**
     * The observer can't tell which request a response answers, so this records whether the latest
     * one was an append.
     */
    private var lastRequestWasAppend = false

    override fun inflateBinding(): ActivityGeneratedMapsBinding {
        return ActivityGeneratedMapsBinding.inflate(layoutInflater)
    }

    override fun shouldFitSystemWindows(): Boolean {
        return false
    }

    /**
     * The order matters: loadFirstPage uses mapsAdapter, which setupRecycler creates.
     */
    override fun setup() {
        setupHeader()
        setupRecycler()
        setupObservers()
        loadFirstPage()
    }

    private fun setupHeader() {
        val header = binding.header
        header.headerContent.applyStatusBarTopPadding()

        header.headerTitle.text = "Generated Maps"
        header.headerSubtitle.text = "Customer house map history"

        header.headerBackButton.setOnClickListener {
            finish()
        }
    }

    private fun setupRecycler() {
        // Both actions treat a null aiOutput as the image URL, and orEmpty turns it into a blank
        // string that the handlers reject.
        mapsAdapter = GeneratedMapsAdapter(
            onViewClick = { openMap(it) },
            onDownloadClick = { downloadMap(it.aiOutput.orEmpty()) },
            onShareClick = { shareMap(it.aiOutput.orEmpty()) }
        )

        val layoutManager = LinearLayoutManager(this)

        binding.mapsRecycler.apply {
            this.layoutManager = layoutManager
            adapter = mapsAdapter
            itemAnimator = null

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Only downward scrolling can start paging.
                    if (dy <= 0) return

                    val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                    val lastVisible = manager.findLastVisibleItemPosition()
                    val totalItems = manager.itemCount

                    // With 20 items and PREFETCH 4, a last visible position of 16 or higher loads
                    // more. With no items, NO_POSITION (-1) is still at least -4, so the
                    // totalItems check is what blocks a request.
                    val shouldLoadMore = lastVisible >= totalItems - PREFETCH && totalItems > 0

                    if (shouldLoadMore) {
                        // onScrolled fires many times during one scroll, and loadNextPage's guard
                        // drops the repeats.
                        loadNextPage()
                    }
                }
            })
        }

        binding.swipeRefresh.setColorSchemeResources(R.color.brand_primary)
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
        }
    }

    private fun setupObservers() {
        viewModel.mapListResponse.observe(this) { response ->
            val newItems = response?.data.orEmpty()

            if (lastRequestWasAppend) {
                items.addAll(newItems)
            } else {
                items.clear()
                items.addAll(newItems)
            }

            // A short page marks the end. With limit 20, a page of 13 items stops further paging,
            // while a full page of 20 allows one more request that may come back empty. A failed
            // page is no end: a failed append gives its page number back.
            val failed = response?.status == false
            if (failed && lastRequestWasAppend) currentPage -= 1
            endReached = !failed && (newItems.isEmpty() || newItems.size < limit)

            // Every flag is cleared whichever request this answers, so a new request can start.
            isInitialLoading = false
            isRefreshing = false
            isAppending = false
            lastRequestWasAppend = false

            // With a null response, status is null rather than false. That counts as a success
            // with no items, which sets endReached to true and shows no toast.
            if (response?.status == false) {
                Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
            }

            updateListUi()
        }
    }

    /**
     * Unlike refresh, this empties the list at once and hides it behind the full-screen progress
     * bar.
     */
    private fun loadFirstPage() {
        currentPage = 1
        endReached = false
        lastRequestWasAppend = false

        isInitialLoading = true
        isRefreshing = false
        isAppending = false

        items.clear()
        mapsAdapter.setData(emptyList())
        updateLoadingUi()

        viewModel.getHouseMaps(
            leadId = leadId,
            page = currentPage,
            limit = limit
        )
    }

    /**
     * The old items stay on screen under the swipe indicator. The response replaces them because
     * lastRequestWasAppend is false.
     */
    private fun refresh() {
        currentPage = 1
        endReached = false
        lastRequestWasAppend = false

        isRefreshing = true
        isInitialLoading = false
        isAppending = false

        updateLoadingUi()

        viewModel.getHouseMaps(
            leadId = leadId,
            page = currentPage,
            limit = limit
        )
    }

    private fun loadNextPage() {
        // Stops appends during any other load and after a short page.
        if (isInitialLoading || isRefreshing || isAppending || endReached) return

        currentPage += 1
        isAppending = true
        lastRequestWasAppend = true
        updateLoadingUi()

        viewModel.getHouseMaps(
            leadId = leadId,
            page = currentPage,
            limit = limit
        )
    }

    /**
     * Shows the indicator for the current load. Only the initial load also hides the list and the
     * empty state.
     */
    private fun updateLoadingUi() {
        binding.swipeRefresh.isRefreshing = isRefreshing
        binding.progressBar.visibility = if (isInitialLoading) View.VISIBLE else View.GONE
        binding.paginationProgress.visibility = if (isAppending) View.VISIBLE else View.GONE

        if (isInitialLoading) {
            binding.mapsRecycler.visibility = View.GONE
            binding.emptyState.root.visibility = View.GONE
        }
    }

    /**
     * Runs after every response, successful or not, and chooses between the list and the empty
     * state by whether items is empty.
     */
    private fun updateListUi() {
        binding.swipeRefresh.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        binding.paginationProgress.visibility = View.GONE

        mapsAdapter.setData(items.toList())

        if (items.isEmpty()) {
            binding.emptyState.root.visibility = View.VISIBLE
            binding.mapsRecycler.visibility = View.GONE
        } else {
            binding.emptyState.root.visibility = View.GONE
            binding.mapsRecycler.visibility = View.VISIBLE
        }
    }

    private fun openMap(item: MapItem) {
    }

    /**
     * A blank URL shows a toast and stops. Otherwise Glide decodes the image, and only a
     * successful load goes on to the gallery save.
     */
    private fun downloadMap(imageUrl: String) {
        if (imageUrl.isBlank()) {
            Toast.makeText(this, "Image URL nahi mila", Toast.LENGTH_SHORT).show()
            return
        }

        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    saveBitmapToGallery(resource)
                }

                // Nothing keeps the bitmap, so there is nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) = Unit

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Toast.makeText(
                        this@GeneratedMaps,
                        "Image download nahi ho payi",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Creates a MediaStore image entry named with the current time, then writes the PNG into it.
     * Any exception, including the insert one below, ends in a toast that shows its message.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        try {
            val fileName = "house_map_${System.currentTimeMillis()}.png"

            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")

                // RELATIVE_PATH exists only from Android Q onward. On older versions the entry has
                // no folder set here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/PrivoRio")
                }
            }

            // A null URI means the entry could not be created. The throw sends control to the
            // catch below.
            val uri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            ) ?: throw IllegalStateException("Image create nahi hui")

            contentResolver.openOutputStream(uri)?.use { output ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            }

            Toast.makeText(this, "Map gallery me save ho gaya", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(
                this,
                e.message ?: "Map save nahi ho paya",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * A blank URL returns silently, and the rest mirrors downloadMap but ends in shareBitmap.
     */
    private fun shareMap(imageUrl: String) {
        if (imageUrl.isBlank()) return

        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    shareBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    /**
     * Writes the PNG into cacheDir/shared_images and exposes it as a content URI, so another app
     * can read a file that is private to this one.
     */
    private fun shareBitmap(bitmap: Bitmap) {
        try {
            val folder = File(cacheDir, "shared_images")
            if (!folder.exists()) folder.mkdirs()

            val file = File(folder, "house_map_${System.currentTimeMillis()}.png")

            FileOutputStream(file).use { output ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            }

            // getUriForFile throws when the authority or this folder isn't set up for the
            // provider. The catch turns that into a toast.
            val uri = FileProvider.getUriForFile(
                this,
                "$packageName.fileprovider",
                file
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Without this grant, the receiving app could not open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            startActivity(Intent.createChooser(shareIntent, "Share House Map"))
        } catch (e: Exception) {
            Toast.makeText(
                this,
                e.message ?: "Map share nahi ho paya",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        /**
         * Every request reads this value, so it must be set before this screen starts.
         */
        var leadId: String = ""

        // Items left before the end of the list at which the next page is requested
        const val PREFETCH = 4
    }
}
