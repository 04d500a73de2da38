/*
 * Runs a form that creates a tile product or, when the launching intent sets the edit flag, edits
 * an existing one, then sends it to the view model as a multipart request. The intent extras
 * prefill the fields, spinners and preview in edit mode, and validation checks the inputs before
 * the submit path runs. A newly picked image is read into JPEG bytes off the main thread and
 * uploaded through a body that reports its progress. The isSubmitting flag is shared by the click
 * handlers, the back handler, the progress callback and the response observer, so each ignores or
 * blocks input while a request is in flight. setSubmitting(false) runs when the view model
 * response arrives or when image preparation fails.
 */
package com.braveno.privorio.ui.visualizer

import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.braveno.privorio.core.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.core.extensions.textStr
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.databinding.ActivityAddTileProductBinding
import com.braveno.privorio.utils.Constants
import com.braveno.privorio.utils.ImageUploadUtils
import com.braveno.privorio.utils.ProgressRequestBody
import com.braveno.privorio.utils.toReachableContentUrl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint(BaseActivity::class)
class AddTileProductActivity :
    Hilt_AddTileProductActivity<ActivityAddTileProductBinding>() {

    /**
     * Keys for the intent extras. Everything except EXTRA_IS_EDIT is read only when that flag is
     * true.
     */
    companion object {
        const val EXTRA_IS_EDIT = "is_edit"
        const val EXTRA_ID = "id"
        const val EXTRA_COMPANY = "company"
        const val EXTRA_CODE = "code"
        const val EXTRA_TYPE = "type"
        const val EXTRA_SIZE = "size"
        const val EXTRA_LAYER = "layer"
        const val EXTRA_DETAILS = "details"
        const val EXTRA_IMAGE = "image"
    }

    private val viewModel: TileProductViewModel by viewModels()

    /**
     * A newly picked image. It takes priority over existingImageUrl, and null means no new file is
     * sent.
     */
    private var selectedImageUri: Uri? = null
    private var isEdit = false
    private var productId = 0
    /**
     * Stays empty in add mode. In edit mode it is the server image shown when no new image is
     * picked.
     */
    private var existingImageUrl: String = ""
    /**
     * Set only through setSubmitting. While true, the back key, back button, image picker and save
     * are ignored.
     */
    private var isSubmitting = false
    /**
     * Starts at -1 so the first real value, even 0%, differs from it and is shown.
     */
    private var lastPublishedPercent = -1 // ✅ progress dedup ke liye

    /**
     * GetContent gives null when the user cancels, and then the current selection and preview stay
     * as they were.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                selectedImageUri = uri
                showSelectedImage(uri)
            }
        }

    override fun inflateBinding(): ActivityAddTileProductBinding {
        return ActivityAddTileProductBinding.inflate(layoutInflater)
    }

    /**
     * setupSpinners must run before readIntentData, because setSpinnerSelection needs the adapters
     * to exist before it can select a prefilled value.
     */
    override fun setup() {
        binding.toolbar.applyStatusBarTopPadding()

        setupSpinners()
        readIntentData()
        setupClicks()
        setupObservers()
        blockBackWhileUploading()
    }

    private fun setupSpinners() {
        binding.sizeSpinner.setAdapter(spinnerAdapter(Constants.TILE_SIZES))
        binding.layerSpinner.setAdapter(spinnerAdapter(Constants.TILE_LAYERS))
    }

    /**
     * Builds an adapter with the plain platform row and dropdown layouts. Row positions match the
     * indexes of the list passed in.
     */
    private fun spinnerAdapter(items: List<String>): ArrayAdapter<String> {
        return ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            items
        ).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    /**
     * In add mode it returns after reading the flag, so productId stays 0 and existingImageUrl
     * stays empty.
     */
    private fun readIntentData() {
        isEdit = intent.getBooleanExtra(EXTRA_IS_EDIT, false)

        if (!isEdit) return

        productId = intent.getIntExtra(EXTRA_ID, 0)
        existingImageUrl = intent.getStringExtra(EXTRA_IMAGE).orEmpty()

        binding.toolbarTitle.text = "Edit Product"
        binding.toolbarSubtitle.text = "Update tile product details"
        binding.saveButton.text = "Update Product"

        binding.companyInput.setText(intent.getStringExtra(EXTRA_COMPANY).orEmpty())
        binding.codeInput.setText(intent.getStringExtra(EXTRA_CODE).orEmpty())
        binding.typeInput.setText(intent.getStringExtra(EXTRA_TYPE).orEmpty())
        binding.detailsInput.setText(intent.getStringExtra(EXTRA_DETAILS).orEmpty())

        setSpinnerSelection(
            binding.sizeSpinner,
            Constants.TILE_SIZES,
            intent.getStringExtra(EXTRA_SIZE).orEmpty()
        )
        setSpinnerSelection(
            binding.layerSpinner,
            Constants.TILE_LAYERS,
            intent.getStringExtra(EXTRA_LAYER).orEmpty()
        )

        // The existing image is shown only when a URL came in. Otherwise the placeholder stays
        // visible.
        if (existingImageUrl.isNotBlank()) {
            showExistingImage(existingImageUrl)
        }
    }

    /**
     * Matches ignoring case. For example, with options [placeholder, "12x12"] and value "12X12",
     * it selects index 1. A blank or unmatched value leaves position 0, which validation later
     * rejects.
     */
    private fun setSpinnerSelection(
        spinner: Spinner,
        options: List<String>,
        value: String
    ) {
        if (value.isBlank()) return
        val index = options.indexOfFirst { it.equals(value, true) }
        if (index >= 0) spinner.setSelection(index)
    }

    private fun setupClicks() {

        binding.backButton.setOnClickListener {
            if (isSubmitting) return@setOnClickListener // upload ke beech back block
            finish()
        }

        binding.imagePickerBox.setOnClickListener {
            // Blocks the picker so the image cannot change while its bytes are being uploaded.
            if (isSubmitting) return@setOnClickListener
            imagePickerLauncher.launch("image/*")
        }

        binding.removeImageButton.setOnClickListener {
            clearSelectedImage()
        }

        binding.saveButton.setOnClickListener {
            validateAndSubmit()
        }
    }

    private fun setupObservers() {

        // A response that arrives while no submit is running is dropped. This includes a value
        // LiveData redelivers to a new observer, so an old result cannot close the screen.
        viewModel.productSubmitResponse.observe(this) { response ->
            if (!isSubmitting) return@observe

            setSubmitting(false)

            // A null response shows a generic message. On failure the screen stays open with its
            // inputs kept, so the user can retry.
            val message = response?.message ?: "Something went wrong"
            toast(message)

            if (response?.status == true) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Registered with this activity as owner, so the callback follows its lifecycle.
     */
    private fun blockBackWhileUploading() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isSubmitting) {
                        toast(
                            "Upload chal raha hai, thoda wait karein"
                        )
                    } else {
                        // Disables itself before dispatching again, so the dispatch reaches the
                        // default handling and does not loop back into this callback.
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
    }

    /**
     * Hides the remove button, because only a newly picked image can be removed. The server image
     * stays until a new pick replaces it.
     */
    private fun showExistingImage(url: String) {
        Glide.with(this)
            .load(url.toReachableContentUrl())
            .into(binding.imgPreview)

        binding.imgPreview.visibility = View.VISIBLE
        binding.imagePlaceholderGroup.visibility = View.GONE
        binding.removeImageButton.visibility = View.GONE
    }

    /**
     * Shows the preview at once, while Glide fills it in asynchronously.
     */
    private fun showSelectedImage(uri: Uri) {
        Glide.with(this)
            .load(uri)
            // load fail ho to message dikhao aur selection clear karo
            .listener(object : RequestListener<android.graphics.drawable.Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<android.graphics.drawable.Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Posts the message and the reset to the UI thread before it touches the
                    // views.
                    runOnUiThread {
                        toast(
                            "Image load nahi ho payi, dusri image select karein"
                        )
                        clearSelectedImage()
                    }
                    // Returning false lets Glide go on with its own failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: android.graphics.drawable.Drawable,
                    model: Any,
                    target: Target<android.graphics.drawable.Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = false
            })
            .into(binding.imgPreview)

        binding.imgPreview.visibility = View.VISIBLE
        binding.imagePlaceholderGroup.visibility = View.GONE
        binding.removeImageButton.visibility = View.VISIBLE
    }

    /**
     * In edit mode, clearing goes back to the existing server image instead of the empty
     * placeholder.
     */
    private fun clearSelectedImage() {
        selectedImageUri = null

        if (existingImageUrl.isNotBlank()) {
            showExistingImage(existingImageUrl)
            return
        }

        binding.imgPreview.setImageDrawable(null)
        binding.imgPreview.visibility = View.GONE
        binding.imagePlaceholderGroup.visibility = View.VISIBLE
        binding.removeImageButton.visibility = View.GONE
    }

    /**
     * Checks run in order and only the first failure is reported. Text errors focus their field,
     * and spinner and image errors use a toast.
     */
    private fun validateAndSubmit() {
        if (isSubmitting) return

        val company = binding.companyInput.textStr()
        val code = binding.codeInput.textStr()
        val type = binding.typeInput.textStr()
        val details = binding.detailsInput.textStr()

        val sizePosition = binding.sizeSpinner.selectedItemPosition
        val layerPosition = binding.layerSpinner.selectedItemPosition

        when {
            company.isEmpty() -> {
                binding.companyInput.error = "Company name enter karein"
                binding.companyInput.requestFocus()
            }
            code.isEmpty() -> {
                binding.codeInput.error = "Product code enter karein"
                binding.codeInput.requestFocus()
            }
            type.isEmpty() -> {
                binding.typeInput.error = "Product type enter karein"
                binding.typeInput.requestFocus()
            }
            // Position 0 of each spinner counts as not chosen.
            sizePosition == 0 -> {
                toast("Size select karein")
            }
            layerPosition == 0 -> {
                toast("Layer select karein")
            }
            // Passes in edit mode with no new pick, because the existing image is enough.
            selectedImageUri == null && existingImageUrl.isBlank() -> {
                toast("Product image select karein")
            }
            else -> {
                // Uses the same lists that back the adapters, so the selected position maps
                // straight to the shown value.
                val size = Constants.TILE_SIZES[sizePosition]
                val layer = Constants.TILE_LAYERS[layerPosition]
                submit(company, code, type, size, layer, details, selectedImageUri)
            }
        }
    }

    // ---------- Submit with image preparation + upload progress ----------

    private fun submit(
        company: String,
        code: String,
        type: String,
        size: String,
        layer: String,
        details: String,
        imageUri: Uri?
    ) {
        // Sets the flag before any async work, so a second tap on save returns early in
        // validateAndSubmit.
        setSubmitting(true)

        // No new image -> seedha submit
        if (imageUri == null) {
            // With no image part there are no byte counts to report, so the bar is indeterminate.
            showUploadProgress(null, if (isEdit) "Updating product..." else "Saving product...")
            submitRequest(company, code, type, size, layer, details, null)
            return
        }

        // Phase 1: Image prepare (background). Shows "preparing image".
        showUploadProgress(0, "Preparing image...")

        // Runs in lifecycleScope, so the coroutine is cancelled if the activity is destroyed
        // during preparation.
        lifecycleScope.launch {
            // IO pe image read, main thread free rahe
            val jpegBytes = withContext(Dispatchers.IO) {
                ImageUploadUtils.readAsJpeg(this@AddTileProductActivity, imageUri)
            }

            // Failed preparation clears the submitting state and sends nothing, so the user can
            // pick another image.
            if (jpegBytes == null) {
                setSubmitting(false)
                toast(
                    "Image prepare nahi ho payi, dusri image select karein"
                )
                return@launch
            }

            // Phase 2: Actual upload with live %
            lastPublishedPercent = -1
            showUploadProgress(0, "Uploading product image...")

            val mediaType = "image/jpeg".toMediaType()
            // The callback gets sent and total byte counts as the body is written. publishProgress
            // turns them into a percent.
            val progressBody = ProgressRequestBody(jpegBytes, mediaType) { sent, total ->
                publishProgress(sent, total)
            }

            // Sent as the multipart field "image". The timestamp gives each upload its own file
            // name.
            val imagePart = MultipartBody.Part.createFormData(
                "image",
                "tile_product_${System.currentTimeMillis()}.jpg",
                progressBody
            )

            submitRequest(company, code, type, size, layer, details, imagePart)
        }
    }

    /**
     * Wraps every text field as text/plain. Edit mode also sends productId as text, and a null
     * image leaves the file part out.
     */
    private fun submitRequest(
        company: String,
        code: String,
        type: String,
        size: String,
        layer: String,
        details: String,
        image: MultipartBody.Part?
    ) {
        val textPlain = "text/plain".toMediaType()

        if (isEdit) {
            viewModel.updateProduct(
                id = productId.toString().toRequestBody(textPlain),
                company = company.toRequestBody(textPlain),
                code = code.toRequestBody(textPlain),
                type = type.toRequestBody(textPlain),
                size = size.toRequestBody(textPlain),
                layer = layer.toRequestBody(textPlain),
                details = details.toRequestBody(textPlain),
                image = image
            )
        } else {
            viewModel.addProduct(
                company = company.toRequestBody(textPlain),
                code = code.toRequestBody(textPlain),
                type = type.toRequestBody(textPlain),
                size = size.toRequestBody(textPlain),
                layer = layer.toRequestBody(textPlain),
                details = details.toRequestBody(textPlain),
                image = image
            )
        }
    }

    /**
     * Multiplies before dividing so the integer division does not truncate to 0. For example, sent
     * 512 and total 2048 give 51200 / 2048 = 25. An unknown or zero total is skipped, and a
     * repeated percent is not posted again.
     */
    private fun publishProgress(sent: Long, total: Long) {
        if (total <= 0L) return
        val percent = ((sent * 100) / total).toInt().coerceIn(0, 100)
        if (percent == lastPublishedPercent) return
        lastPublishedPercent = percent

        runOnUiThread {
            // Drops updates that land after the response has already ended the submit and hidden
            // the overlay.
            if (!isSubmitting) return@runOnUiThread
            // At 100% all bytes are sent but the server reply is still pending, so the label
            // changes to saving.
            val label = if (percent >= 100) "Saving product..." else "Uploading product image..."
            showUploadProgress(percent, label)
        }
    }

    /**
     * A null percent means indeterminate and hides the number. Any other value drives both the bar
     * and the text.
     */
    private fun showUploadProgress(percent: Int?, message: String) {
        binding.uploadOverlay.uploadTitle.text =
            if (isEdit) "Updating Product" else "Uploading Product"
        binding.uploadOverlay.uploadSubtitle.text = message

        if (percent == null) {
            binding.uploadOverlay.uploadProgressBar.isIndeterminate = true
            binding.uploadOverlay.uploadPercent.visibility = View.GONE
        } else {
            binding.uploadOverlay.uploadProgressBar.isIndeterminate = false
            binding.uploadOverlay.uploadPercent.visibility = View.VISIBLE
            binding.uploadOverlay.uploadPercent.text = "$percent%"
            binding.uploadOverlay.uploadProgressBar.progress = percent
        }
    }

    /**
     * The only place that changes isSubmitting. It keeps the overlay, the enabled state of save
     * and picker, and the save label in step with the flag.
     */
    private fun setSubmitting(submitting: Boolean) {
        isSubmitting = submitting

        binding.uploadOverlay.root.visibility = if (submitting) View.VISIBLE else View.GONE
        binding.saveButton.isEnabled = !submitting
        binding.imagePickerBox.isEnabled = !submitting

        binding.saveButton.text = if (submitting) {
            if (isEdit) "Updating..." else "Saving..."
        } else {
            if (isEdit) "Update Product" else "Save Product"
        }
    }
}
