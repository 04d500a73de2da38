/*
 * Lets the user edit their profile name, email and photo, then sends the changes as a multipart
 * update through ProfileViewModel. On setup a progress dialog stays up until the view model's
 * state first arrives, and each state fills the form and photo. Email is never typed: tapping the
 * field opens a bottom sheet of the device's Google accounts. Submitting validates the fields,
 * builds text and image parts, and sets isSubmitting. Only while that flag is set are update
 * responses acted on, and a successful one closes the screen with RESULT_OK.
 */
package com.braveno.privorio.ui.profile

import android.accounts.AccountManager
import android.graphics.Color
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.braveno.privorio.R
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.base.UiEvent
import com.braveno.privorio.core.extensions.collectOnLifecycle
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.databinding.ActivityEditProfileBinding
import com.braveno.privorio.databinding.BottomSheetEmailAccountsBinding
import com.braveno.privorio.utils.ProgressDisplay
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint(BaseActivity::class)
class EditProfile : Hilt_EditProfile<ActivityEditProfileBinding>() {

    private val viewModel: ProfileViewModel by viewModels()
    lateinit var progressDisplay: ProgressDisplay
    private var oldImageUrl = ""

    /**
     * True only between a validated submit and its response. It blocks the image picker and makes
     * the response observer ignore values that arrive at any other time.
     */
    private var isSubmitting = false
    /**
     * Set only by the picker callback and never cleared, so once a photo is picked, every later
     * submit on this screen includes it.
     */
    private var selectedImageUri: Uri? = null

    companion object {
        private const val GOOGLE_ACCOUNT_TYPE = "com.google"
    }

    /**
     * A cancelled pick returns a null uri and leaves both the preview and selectedImageUri
     * unchanged. A successful pick only previews the image locally; it is uploaded at submit time.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                selectedImageUri = it
                Glide.with(this)
                    .load(it)
                    .placeholder(R.drawable.man_large)
                    .error(R.drawable.man_large)
                    .into(binding.profileImage)
            }
        }

    private val emailAccountPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode != RESULT_OK) return@registerForActivityResult

            val selectedEmail = result.data
                ?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                .orEmpty()
                .trim()

            if (selectedEmail.isNotBlank()) {
                binding.emailInput.setText(selectedEmail)
                binding.emailInputLayout.error = null
            }
        }
    override fun inflateBinding(): ActivityEditProfileBinding =
        ActivityEditProfileBinding.inflate(layoutInflater)

    /**
     * The progress dialog shown here is hidden by observeState on the first state emission, so it
     * covers the initial profile load. showInitialLoading(false) then makes sure the form controls
     * start enabled.
     */
    override fun setup() {
        progressDisplay = ProgressDisplay(this)
        progressDisplay.showProgress()
        setupClicks()
        setupObservers()
        observeState()
        observeEvents()
        showInitialLoading(false)
    }

    private fun observeState() {
        // Every emission rewrites the name, email and mobile fields and reloads the photo. A state
        // arriving after the user has started editing therefore replaces what they typed or
        // picked.
        viewModel.state.collectOnLifecycle(this) { state ->
            progressDisplay.hideProgress()
            binding.nameInput.setText(state.name)
            binding.emailInput.setText(state.email)
            binding.mobileInput.setText(state.mobile)
            Glide.with(this)
                .load(state.profile_image)
                .placeholder(R.drawable.man_large)
                .error(R.drawable.man_large)
                .into(binding.profileImage)
        }
    }

    private fun observeEvents() {
        viewModel.events.collectOnLifecycle(this) { e ->
            if (e is UiEvent.ShowMessage) {
                toast(e.message)
            }
        }
    }

    private fun setupClicks() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // The field is kept read-only so the chosen account can only be set from the bottom sheet,
        // which opens from a tap on the field or its end icon.
        binding.emailInput.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
            keyListener = null
        }


        binding.emailInput.setOnClickListener {
            showEmailAccountSheet()
        }

        binding.emailInputLayout.setEndIconOnClickListener {
            showEmailAccountSheet()
        }


        // These three views all open the picker. showInitialLoading and setSubmitLoading disable
        // only changeImageButton, so openImagePicker checks isSubmitting itself to cover the other
        // two.
        binding.profileImage.setOnClickListener {
            openImagePicker()
        }

        binding.changeImageButton.setOnClickListener {
            openImagePicker()
        }

        binding.selectImageText.setOnClickListener {
            openImagePicker()
        }

        binding.updateProfileButton.setOnClickListener {
            validateAndUpdateProfile()
        }
    }

    private fun openEmailAccountPicker() {
        try {
            val intent = AccountManager.newChooseAccountIntent(
                /* selectedAccount = */ null,
                /* allowableAccounts = */ null,
                /* allowableAccountTypes = */ arrayOf(GOOGLE_ACCOUNT_TYPE),
                /* descriptionOverrideText = */ "Select Google account",
                /* addAccountAuthTokenType = */ null,
                /* addAccountRequiredFeatures = */ null,
                /* addAccountOptions = */ null
            )
            emailAccountPickerLauncher.launch(intent)
        } catch (e: Exception) {
            Toast.makeText(
                this,
                e.message ?: "Email accounts open nahi ho paye",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun showEmailAccountSheet() {
        // Fetched each time the sheet opens, so the list reflects the current accounts. An empty
        // result still shows the sheet, just with no rows.
        val accounts = AccountManager.get(this)
            .getAccountsByType(GOOGLE_ACCOUNT_TYPE)
            .toList()

        val dialog = BottomSheetDialog(this)
        val sheetBinding = BottomSheetEmailAccountsBinding.inflate(layoutInflater)
        dialog.setContentView(sheetBinding.root)

        sheetBinding.accountsRecycler.layoutManager = LinearLayoutManager(this)
        sheetBinding.accountsRecycler.adapter = EmailAccountAdapter(accounts) { account ->
            binding.emailInput.setText(account.name)
            binding.emailInputLayout.error = null
            dialog.dismiss()
        }
        // The sheet container exists only once the dialog is shown, so its background is cleared
        // here. That lets the inflated layout's own background show through.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        }

        dialog.show()
    }


    private fun openImagePicker() {
        if (isSubmitting) return
        imagePickerLauncher.launch("image/*")
    }

    private fun setupObservers() {
        // A null response shows the fallback toast and keeps the screen open. A response whose
        // status is false shows its message and re-enables the form so the user can retry.
        viewModel.updateProfileResponse.observe(this) { response ->
            if (!isSubmitting) return@observe
            setSubmitLoading(false)

            val message = response?.message ?: "Something went wrong"
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

            if (response?.status == true) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun validateAndUpdateProfile() {
        // Old errors are cleared first, so only the first failing check below shows an error. Each
        // check returns early and focuses the offending field.
        binding.nameInputLayout.error = null
        binding.emailInputLayout.error = null

        val name = binding.nameInput.text?.toString()?.trim().orEmpty()
        val email = binding.emailInput.text?.toString()?.trim().orEmpty()

        if (name.isBlank()) {
            binding.nameInputLayout.error = "Please enter your name"
            binding.nameInput.requestFocus()
            return
        }

        // Length is measured after trimming, so input like "  Al  " counts as 2 characters and is
        // rejected.
        if (name.length < 3) {
            binding.nameInputLayout.error = "Name must contain at least 3 characters"
            binding.nameInput.requestFocus()
            return
        }

        if (email.isBlank()) {
            binding.emailInputLayout.error = "Please enter your email"
            binding.emailInput.requestFocus()
            return
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailInputLayout.error = "Please enter a valid email address"
            binding.emailInput.requestFocus()
            return
        }

        // When no image was picked, imagePart stays null and only the name and email parts are
        // sent.
        val nameRequestBody = createTextRequestBody(name)
        val emailRequestBody = createTextRequestBody(email)

        // If the picked image cannot be read, createImagePart returns null and nothing is sent, so
        // the update is not reported as saved without the photo.
        val imagePart = selectedImageUri?.let { uri ->
            createImagePart(uri) ?: return toast("The picked image could not be read")
        }

        // The flag must be set before the call so the observer accepts the response. That matters
        // even if the response arrives immediately.
        setSubmitLoading(true)
        viewModel.updateProfile(
            nameRequestBody,
            emailRequestBody,
            imagePart
        )
    }

    private fun createTextRequestBody(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Reads the whole image into memory and sends it under the form field "profile_image". Any
     * exception, or a stream that cannot be opened, yields null.
     */
    private fun createImagePart(uri: Uri): MultipartBody.Part? {
        return try {
            // When the resolver reports no type, the part is sent as image/jpeg.
            val mimeType = contentResolver.getType(uri) ?: "image/jpeg"

            // Only png and webp get their own extension. For example, "image/gif" gives a file
            // named profile_<millis>.jpg while its body keeps the image/gif media type.
            val extension = when (mimeType) {
                "image/png" -> "png"
                "image/webp" -> "webp"
                else -> "jpg"
            }

            val bytes = contentResolver.openInputStream(uri)?.use { input ->
                input.readBytes()
            } ?: return null

            val requestFile = bytes.toRequestBody(mimeType.toMediaTypeOrNull())

            MultipartBody.Part.createFormData(
                name = "profile_image",
                filename = "profile_${System.currentTimeMillis()}.$extension",
                body = requestFile
            )
        } catch (e: Exception) {
            null
        }
    }

    private fun showInitialLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.updateProfileButton.isEnabled = !show
        binding.nameInput.isEnabled = !show
        binding.emailInput.isEnabled = !show
        binding.changeImageButton.isEnabled = !show
    }

    /**
     * Unlike showInitialLoading, this also updates isSubmitting and the button label, so it is the
     * only way the submit flag changes.
     */
    private fun setSubmitLoading(show: Boolean) {
        isSubmitting = show
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.updateProfileButton.isEnabled = !show
        binding.nameInput.isEnabled = !show
        binding.emailInput.isEnabled = !show
        binding.changeImageButton.isEnabled = !show
        binding.updateProfileButton.text = if (show) "Updating..." else "Update Profile"
    }
}
