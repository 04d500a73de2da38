/*
 * A single screen both adds an influencer and edits one, depending on an "is_edit" intent extra.
 * setup fills the type spinner, then reads the intent to prefill fields and titles, then wires
 * clicks and the response observer. validateAndSubmit checks the form, turns each field into a
 * plain-text request body and the picked image into a multipart part, then calls addInfluencer or
 * updateInfluencer on the view model. The isSubmitting flag ties the request to its response: the
 * observer reacts only while a submit is in flight, and a successful response refreshes the list
 * screen and closes this one.
 */
package com.braveno.privorio.ui.influenser

import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.braveno.privorio.core.base.BaseActivity
import com.bumptech.glide.Glide
import com.braveno.privorio.R
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.databinding.ActivityAddInfluencerBinding
import com.braveno.privorio.utils.ProgressDisplay
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The Hilt annotation names BaseActivity as the real superclass, so the class extends the
 * generated Hilt_AddInfluencer with the binding type instead.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddInfluencer : Hilt_AddInfluencer<ActivityAddInfluencerBinding>() {
    private val viewModel: InfluencerViewModel by viewModels()
    private var selectedImageUri: Uri? = null
    /**
     * These fields hold per-screen state: the edit flag, the record id and old image come from the
     * intent, and isSubmitting is set only through setSubmitLoading.
     */
    private var isEdit = false
    private var influencerId = ""
    private var oldImageUrl = ""
    private var isSubmitting = false
    lateinit var progressDisplay: ProgressDisplay
    /**
     * Index 0 is a prompt, not a real type; validateAndSubmit rejects a submit while position 0 is
     * selected.
     */
    private val typeList = arrayOf(
        "Select Influencer",
        "Plumber",
        "Mason",
        "Boarer",
        "Tiler",
        "Other"
    )

    /**
     * A cancelled pick returns null, so the earlier selection and preview are kept.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->

        if (uri != null) {
            selectedImageUri = uri

            Glide.with(this)
                .load(uri)
                .placeholder(R.drawable.man_large)
                .error(R.drawable.man_large)
                .into(binding.imgPreview)
        }
    }

    override fun inflateBinding(): ActivityAddInfluencerBinding {
        return ActivityAddInfluencerBinding.inflate(layoutInflater)
    }

    override fun shouldFitSystemWindows(): Boolean = false

    /**
     * setupSpinner must run before readIntentData, because setTypeSelection needs the adapter in
     * place to select an index.
     */
    override fun setup() {
        binding.toolbar.applyStatusBarTopPadding()
        progressDisplay = ProgressDisplay(this)
        setupSpinner()
        readIntentData()
        setupClicks()
        setupObservers()
    }

    private fun setupSpinner() {
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            typeList
        )

        adapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )

        binding.typeSpinner.adapter = adapter
    }

    private fun readIntentData() {
        isEdit = intent.getBooleanExtra("is_edit", false)

        if (isEdit) {
            // The id arrives as an Int extra and defaults to 0, so a missing id becomes "0", not
            // an empty string.
            influencerId = intent.getIntExtra("id", 0).toString()
            oldImageUrl = intent.getStringExtra("image").orEmpty()
            val name = intent.getStringExtra("name").orEmpty()
            val mobile = intent.getStringExtra("mobile").orEmpty()
            val type = intent.getStringExtra("type").orEmpty()

            binding.toolbarTitle.text = "Edit Influencer"
            binding.toolbarSubtitle.text = "Update influencer details"
            binding.saveButton.text = "Update Influencer"

            binding.nameInput.setText(name)
            binding.mobileInput.setText(mobile)
            setTypeSelection(type)

            Glide.with(this)
                .load(oldImageUrl)
                .placeholder(R.drawable.man)
                .error(R.drawable.man)
                .into(binding.imgPreview)

        } else {
            binding.toolbarTitle.text = "Add Influencer"
            binding.toolbarSubtitle.text = "Fill in influencer details"
            binding.saveButton.text = "Save Influencer"
            // Add mode has no record to delete, so its button is hidden.
            binding.deleteButton.visibility = View.GONE
        }
    }

    /**
     * Matching ignores case; "tiler" selects index 4, and an unknown type leaves the prompt
     * selected so the user must pick one.
     */
    private fun setTypeSelection(type: String) {
        if (type.isBlank()) return

        val selectedIndex = typeList.indexOfFirst {
            it.equals(type, ignoreCase = true)
        }

        if (selectedIndex >= 0) {
            binding.typeSpinner.setSelection(selectedIndex)
        }
    }

    private fun setupClicks() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.selectImageButton.setOnClickListener {
            imagePickerLauncher.launch("image/*")
        }

        binding.saveButton.setOnClickListener {
            validateAndSubmit()
        }

        binding.deleteButton.setOnClickListener {
            Toast.makeText(
                this,
                "Delete API add karni ho to yahan call karein",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setupObservers() {
        // LiveData replays its last value to a new observer; the isSubmitting guard drops that
        // value and any other that arrives when no submit is pending.
        viewModel.influencerSubmitResponse.observe(this) { response ->
            if (!isSubmitting) return@observe

            setSubmitLoading(false)

            // A null response shows the fallback text and keeps the screen open, since its status
            // is not true.
            val message = response?.message ?: "Something went wrong"
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

            if (response?.status == true) {
                InfluencerActivity.refresh?.onRefresh()
                finish()
            }
        }
    }


    /**
     * Checks run in order and the first failure returns early, so only one error is shown at a
     * time.
     */
    private fun validateAndSubmit() {
        val name = binding.nameInput.text.toString().trim()
        val mobile = binding.mobileInput.text.toString().trim()
        val type = binding.typeSpinner.selectedItem?.toString()?.trim().orEmpty()

        if (name.isEmpty()) {
            binding.nameInput.error = "Influencer name enter karein"
            binding.nameInput.requestFocus()
            return
        }

        if (mobile.isEmpty()) {
            binding.mobileInput.error = "Mobile number enter karein"
            binding.mobileInput.requestFocus()
            return
        }

        // This only checks the length of the trimmed text; "98765 4321" has ten characters and
        // fails, while any ten characters pass this step.
        if (mobile.length != 10) {
            binding.mobileInput.error = "Valid 10 digit mobile number enter karein"
            binding.mobileInput.requestFocus()
            return
        }

        if (binding.typeSpinner.selectedItemPosition == 0) {
            Toast.makeText(
                this,
                "Influencer type select karein",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // An image is required only when adding; an edit with no new pick sends a null image part.
        if (!isEdit && selectedImageUri == null) {
            Toast.makeText(
                this,
                "Influencer image select karein",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The id body is built in both modes but is passed only to updateInfluencer.
        val id = influencerId.toRequestBody("text/plain".toMediaTypeOrNull())
        val nameBody = name.toRequestBody("text/plain".toMediaTypeOrNull())
        val mobileBody = mobile.toRequestBody("text/plain".toMediaTypeOrNull())
        val typeBody = type.toRequestBody("text/plain".toMediaTypeOrNull())
        // A picked image that cannot be read stops the submit, so nothing is sent without it.
        val imagePart = selectedImageUri?.let { createImagePart(it) ?: return }

        // Loading starts only after every check and the image read have passed, so an early return
        // never leaves the button disabled.
        setSubmitLoading(true)

        if (isEdit) {
            viewModel.updateInfluencer(
                id,
                nameBody,
                mobileBody,
                typeBody,
                imagePart
            )
        } else {
            viewModel.addInfluencer(
                nameBody,
                mobileBody,
                typeBody,
                imagePart
            )
        }
    }

    /**
     * Both the save and image buttons are disabled while loading, which blocks a second submit
     * until the observer calls this with false.
     */
    private fun setSubmitLoading(show: Boolean) {
        isSubmitting = show

        binding.saveButton.isEnabled = !show
        binding.selectImageButton.isEnabled = !show

        // The label depends on both flags; for example, show true in add mode gives "Saving...",
        // and show false in edit mode restores "Update Influencer".
        binding.saveButton.text = when {
            !show && isEdit -> "Update Influencer"
            !show && !isEdit -> "Save Influencer"
            isEdit -> "Updating..."
            else -> "Saving..."
        }
    }

    /**
     * Returns null after a toast if the stream cannot be opened or read; the caller then sends
     * nothing.
     */
    private fun createImagePart(uri: Uri): MultipartBody.Part? {
        return try {
            // use closes the stream even when reading it throws.
            val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null

            val fileName = "influencer_${System.currentTimeMillis()}.jpg"
            val requestBody = bytes.toRequestBody("image/*".toMediaTypeOrNull())

            // The part is sent under the form field "profile_image" with the whole image held in
            // memory as bytes.
            MultipartBody.Part.createFormData(
                "profile_image",
                fileName,
                requestBody
            )
        } catch (e: Exception) {
            // Any exception from opening or reading the stream is caught here, so the failure
            // shows as a toast and never crashes the screen.
            Toast.makeText(
                this,
                "Image prepare nahi ho payi",
                Toast.LENGTH_SHORT
            ).show()
            null
        }

    }
}
