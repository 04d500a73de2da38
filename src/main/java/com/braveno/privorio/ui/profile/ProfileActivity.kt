/*
 * Shows the signed-in user's profile: a hero with name, mobile and initials, three lead counters
 * and a list of tappable menu rows. setup binds the static rows, then starts collecting the view
 * model's state and one-off events, so every shown value comes from ProfileViewModel. Returning
 * from EditProfile with RESULT_OK reloads that state. Password changes and logout go through the
 * view model, and the logout result comes back as state.loggedOut, which is what actually moves
 * the user to the login screen.
 */
package com.braveno.privorio.ui.profile

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.braveno.privorio.R
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.base.UiEvent
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.core.extensions.collectOnLifecycle
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.textStr
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.databinding.ActivityProfileBinding
import com.braveno.privorio.databinding.DialogChangePasswordBinding
import com.braveno.privorio.databinding.ItemProfileMenuBinding
import com.braveno.privorio.ui.auth.login.LoginActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation's argument names BaseActivity as the real parent; Hilt_ProfileActivity sits
 * between it and this class so the viewModels() delegate below can get a Hilt-built
 * ProfileViewModel.
 */
@AndroidEntryPoint(BaseActivity::class)
class ProfileActivity : Hilt_ProfileActivity<ActivityProfileBinding>() {

    override fun shouldFitSystemWindows(): Boolean = false
    /**
     * viewModels() is lazy: the instance is created on first access and kept across configuration
     * changes, so state survives rotation.
     */
    private val viewModel: ProfileViewModel by viewModels()

    // EditProfile answers RESULT_OK after a saved update; the details are then loaded again.
    private val editProfileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) viewModel.refresh()
        }
    override fun inflateBinding() = ActivityProfileBinding.inflate(layoutInflater)

    override fun setup() = with(binding) {
        // Push the hero's content below the status bar so
        // the back button + avatar don't slide under it.
        binding.profileHeroContent.applyStatusBarTopPadding()

        // Populate each menu row
        setupMenuRows()

        // observeState both fills the hero and counters and performs the logout navigation;
        // observeEvents only turns messages into toasts.
        observeState()
        observeEvents()
        backButton.onClick { finish() }
        // Launching through editProfileLauncher rather than startActivity is what routes the
        // RESULT_OK back to refresh().
        editButton.onClick { editProfileLauncher.launch(Intent(this@ProfileActivity, EditProfile::class.java)) }
    }

    private fun setupMenuRows() {

        // Profile row
        bindMenu(
            include = binding.rowPersonalInfo,
            title = "Profile",
            subtitle = "Name, mobile, email",
            iconRes = R.drawable.ic_baseline_person_24,
            gradientRes = R.drawable.gradient_premium,
            action = { toast("Coming soon") }
        )

        // Change Password row
        bindMenu(
            include = binding.rowChangePassword,
            title = "Reset Password",
            subtitle = "Update your password",
            iconRes = R.drawable.ic_baseline_edit_24,
            gradientRes = R.drawable.gradient_ember,
            action = { showChangePasswordSheet() }
        )

        // New Leads row
        bindMenu(
            include = binding.rowNotifications,
            title = "New Leads",
            subtitle = "Manage new leads",
            iconRes = R.drawable.ic_baseline_notifications_24,
            gradientRes = R.drawable.gradient_success,
            action = { toast("Coming soon") }
        )

        // Follow Up row
        bindMenu(
            include = binding.rowAppearance,
            title = "Follow Up",
            subtitle = "Manage Followup",
            iconRes = R.drawable.ic_baseline_image_24,
            gradientRes = R.drawable.gradient_sunset,
            action = { toast("Coming soon") }
        )

        // Report row
        bindMenu(
            include = binding.rowHelp,
            title = "Report",
            subtitle = "Manage Report",
            iconRes = R.drawable.ic_baseline_sticky_note_2_24,
            gradientRes = R.drawable.gradient_fire,
            action = { toast("Coming soon") }
        )

        // Logout row — brand gradient, brand-coloured title and no chevron.
        with(binding.rowLogout) {
            menuIconContainer.setBackgroundResource(R.drawable.gradient_brand)
            menuIcon.setImageResource(R.drawable.ic_baseline_delete_24)
            menuTitle.text = "Logout"
            menuTitle.setTextColor(ContextCompat.getColor(this@ProfileActivity, R.color.brand_primary))
            menuSubtitle.text = "Sign out of your account"
            menuArrow.visibility = View.GONE
            // Tapping only opens the confirmation dialog; nothing is signed out until its positive
            // button calls logout().
            root.onClick { confirmLogout() }
        }

    }

    /** Helper to bind one reusable profile menu row. */
    private fun bindMenu(
        include: ItemProfileMenuBinding,
        title: String,
        subtitle: String,
        @DrawableRes iconRes: Int,
        @DrawableRes gradientRes: Int,
        action: () -> Unit
    ) = with(include) {
        menuIconContainer.setBackgroundResource(gradientRes)
        menuIcon.setImageResource(iconRes)
        menuTitle.text = title
        menuSubtitle.text = subtitle
        // Each row gets its own closure, so one shared layout can run a different action per
        // include.
        root.onClick { action() }
    }

    private fun observeState() {
        viewModel.state.collectOnLifecycle(this) { state ->
            with(binding) {
                // An empty name falls back to the app name, so the hero is never blank.
                nameText.text = state.name.ifEmpty { getString(R.string.app_name) }
                roleChip.text = state.mobile
                // Initials take the first letter of at most two space-separated words: "ab cd ef"
                // gives "AC". A double space yields an empty word that mapNotNull drops, so "ab
                // cd" gives only "A". An empty name gives "" and the fallback "B".
                avatarInitials.text = state.name.split(" ")
                    .take(2).mapNotNull { it.firstOrNull()?.uppercaseChar() }
                    .joinToString("").ifEmpty { "B" }
                statMyLeads.statLabel.text = "New Leads"
                // Counter values are set as received, with no number formatting.
                statMyLeads.statValue.text = state.total_new_lead
                statPurchasers.statLabel.text= "All Leads"
                statPurchasers.statValue.text=state.total_all_lead
                statRevenue.statLabel.text="Follow Up"
                statRevenue.statValue.text=state.total_followup
            }
            // This check runs on every state emission, so logout navigation happens whenever the
            // view model flags it, not only after the dialog.
            if (state.loggedOut) {
                val intent = Intent(this, LoginActivity::class.java).apply {
                    // CLEAR_TASK only works together with NEW_TASK; together they empty the back
                    // stack so Back from login cannot return here.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                // Called right after startActivity so the slide animation replaces the default
                // transition.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                finish()
            }
        }
    }
    private fun observeEvents() {
        // Only ShowMessage is handled; every other UiEvent is ignored on this screen.
        viewModel.events.collectOnLifecycle(this) { e ->
            when (e) {
                is UiEvent.ShowMessage -> toast(e.message)
                else -> Unit
            }
        }
    }

    /** Bottom-sheet that collects the old, new and confirmed password. */
    private fun showChangePasswordSheet() {
        // A fresh binding and sheet are built on each tap, so the fields always start empty.
        val b = DialogChangePasswordBinding.inflate(LayoutInflater.from(this))
        val sheet = BottomSheetDialog(this).apply { setContentView(b.root) }
        b.cancelButton.onClick { sheet.dismiss() }
        b.updateButton.onClick {
            // The three raw strings go to the view model unchecked here; matching and validation
            // are left to changePassword.
            viewModel.changePassword(
                old = b.oldPasswordInput.textStr(),
                new = b.newPasswordInput.textStr(),
                confirm = b.confirmPasswordInput.textStr()
            )
            // The sheet closes right after the call without waiting for a result; the typed values
            // are then lost.
            sheet.dismiss()
        }
        sheet.show()
    }

    /** Two-button confirmation before logging out. */
    private fun confirmLogout() {
        // The negative button has no listener, so "Stay" just dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle("Log out?")
            .setMessage("You'll need to sign in again to access your leads.")
            .setPositiveButton("Log out") { _, _ -> viewModel.logout() }
            .setNegativeButton("Stay", null)
            .show()
    }

}
