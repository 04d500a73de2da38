/*
 * Shows tile products in a two-column grid backed by TileProductViewModel, with search,
 * pull-to-refresh, add and edit through a result launcher, gallery navigation and confirmed
 * deletion. setup wires the views and observers and then calls loadProducts. loadProducts and
 * refresh each set the loading flags, update the indicators and request products filtered by
 * searchQuery. The list observer clears those flags, passes the list to the adapter and switches
 * between the grid and an empty state. Deletion sets isDeleting so that only a delete started here
 * is handled, and the list reloads when the delete succeeds.
 */
package com.braveno.privorio.ui.visualizer

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.data.remote.TileProductDto
import com.braveno.privorio.databinding.ActivityTileProductsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TileProductActivity : Hilt_TileProductActivity<ActivityTileProductsBinding>() {
    private val viewModel: TileProductViewModel by viewModels()

    /**
     * isInitialLoading drives the progress bar and isRefreshing drives the swipe indicator.
     * loadProducts and refresh each set one and clear the other, and the list observer clears
     * both.
     */
    private var isInitialLoading = false
    private var isRefreshing = false
    /**
     * True from confirming a delete until its response arrives. While it is set, no new delete
     * dialog opens, and delete responses are handled only while it is set.
     */
    private var isDeleting = false
    /**
     * Holds the trimmed text of the last submitted search, and empty means no filter. Reloads
     * after add, edit, delete or refresh reuse it, so they keep the current filter.
     */
    private var searchQuery = ""

    /**
     * The row callbacks send gallery, edit and delete actions back into this activity.
     */
    private val productAdapter by lazy {
        TileProductAdapter(
            onGallery = { item -> openGallery(item) },
            onEdit = { item -> openEdit(item) },
            onDelete = { item -> confirmDelete(item) }
        )
    }

    // Reload the list when the add/edit screen reports a successful save
    private val addProductLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) loadProducts()
    }

    override fun inflateBinding(): ActivityTileProductsBinding =
        ActivityTileProductsBinding.inflate(layoutInflater)

    override fun shouldFitSystemWindows(): Boolean = false

    override fun setup() {
        setupHeader()
        setupRecycler()
        setupSearch()
        setupClicks()
        setupObservers()
        loadProducts()
    }

    private fun setupHeader() = with(binding.header) {
        headerContent.applyStatusBarTopPadding()
        headerTitle.text = "Product Visualizer"
        headerSubtitle.text = "Tile products & gallery"
        headerBackButton.setOnClickListener { finish() }
    }

    private fun setupRecycler() = with(binding) {
        productRecycler.layoutManager = GridLayoutManager(this@TileProductActivity, 2)
        productRecycler.adapter = productAdapter
        // Item animations are off because setData replaces the whole list on every response.
        productRecycler.itemAnimator = null
        productRecycler.setHasFixedSize(true)

        // These are starting texts only; updateListUi rewrites them depending on whether a search
        // is active.
        emptyState.emptyTitle.text = "No products yet"
        emptyState.emptySub.text = "Add your first tile product to get started"
    }

    private fun setupSearch() = with(binding) {
        searchLayout.setEndIconOnClickListener { performSearch() }
        searchTxt.setOnEditorActionListener { _, actionId, event ->
            val isSearch = actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (isSearch) performSearch()
            isSearch
        }
    }

    private fun performSearch() {
        // Null text becomes an empty string. A query of only spaces trims to empty, so it loads
        // the unfiltered list.
        searchQuery = binding.searchTxt.text?.toString().orEmpty().trim()
        loadProducts()
    }

    private fun setupClicks() = with(binding) {
        addProductFab.setOnClickListener {
            addProductLauncher.launch(Intent(this@TileProductActivity, AddTileProductActivity::class.java))
        }
        swipeRefresh.setOnRefreshListener { refresh() }
    }

    private fun setupObservers() {
        viewModel.productListResponse.observe(this) { response ->
            val newList = response?.data.orEmpty()

            // The toast shows only for a failed status with a non-blank message, but the list is
            // still replaced either way.
            if (response?.status == false && !response.message.isNullOrBlank()) {
                toast(response.message)
            }

            isInitialLoading = false
            isRefreshing = false

            productAdapter.setData(newList)

            updateListUi(newList)
        }

        viewModel.productDeleteResponse.observe(this) { response ->
            if (!isDeleting) return@observe
            isDeleting = false
            toast(response?.message ?: "Something went wrong")
            // The list reloads only when the delete succeeds, and a failure just shows the
            // message.
            if (response?.status == true) loadProducts()
        }
    }

    /**
     * A full load hides the grid and the empty state behind the progress bar. refresh keeps them
     * visible and only shows the swipe indicator.
     */
    private fun loadProducts() {
        isInitialLoading = true
        isRefreshing = false
        updateLoadingUi()
        viewModel.getProducts(searchQuery)
    }

    private fun refresh() {
        isRefreshing = true
        isInitialLoading = false
        updateLoadingUi()
        viewModel.getProducts(searchQuery)
    }

    private fun updateLoadingUi() = with(binding) {
        swipeRefresh.isRefreshing = isRefreshing
        progressBar.isVisible = isInitialLoading
        if (isInitialLoading) {
            emptyState.root.isVisible = false
            productRecycler.isVisible = false
        }
    }

    private fun updateListUi(list: List<TileProductDto>) = with(binding) {
        // This clears both indicators whatever started the load.
        swipeRefresh.isRefreshing = false
        progressBar.isVisible = false
        if (list.isEmpty()) {
            emptyState.root.isVisible = true
            productRecycler.isVisible = false
            // For example, a search for "xyz" that returns nothing shows "No matching products"
            // rather than the first-use text.
            if (searchQuery.isNotEmpty()) {
                emptyState.emptyTitle.text = "No matching products"
                emptyState.emptySub.text = "Try a different company, code or type"
            } else {
                emptyState.emptyTitle.text = "No products yet"
                emptyState.emptySub.text = "Add your first tile product to get started"
            }
        } else {
            emptyState.root.isVisible = false
            productRecycler.isVisible = true
        }
    }

    private fun openGallery(item: TileProductDto) {
        val intent = Intent(this, TileGalleryActivity::class.java).apply {
            // A null company or code is passed as an empty string, while the id is passed
            // unchanged.
            putExtra("product_id", item.id)
            putExtra("product_title", item.company ?: "")
            putExtra("product_code", item.code ?: "")
        }
        startActivity(intent)
    }

    private fun openEdit(item: TileProductDto) {
        val intent = Intent(this, AddTileProductActivity::class.java).apply {
            // is_edit tells the add screen to prefill these fields. Launching through
            // addProductLauncher means a RESULT_OK reloads the list.
            putExtra("is_edit", true)
            putExtra("id", item.id)
            putExtra("company", item.company ?: "")
            putExtra("code", item.code ?: "")
            putExtra("type", item.type ?: "")
            putExtra("size", item.size ?: "")
            putExtra("layer", item.layer ?: "")
            putExtra("details", item.details ?: "")
            putExtra("image", item.image ?: "")
        }
        addProductLauncher.launch(intent)
    }

    private fun confirmDelete(item: TileProductDto) {
        // No second dialog opens while a delete is still pending.
        if (isDeleting) return
        MaterialAlertDialogBuilder(this)
            .setTitle("Delete Product")
            .setMessage("\"${item.company.orEmpty().ifBlank { "This product" }}\" ko delete karein? Ye action wapas nahi ho sakta.")
            .setPositiveButton("Delete") { _, _ -> deleteProduct(item) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun deleteProduct(item: TileProductDto) {
        // The flag is set before the request so the delete observer accepts the response.
        isDeleting = true
        viewModel.deleteProduct(item.id)
    }
}
