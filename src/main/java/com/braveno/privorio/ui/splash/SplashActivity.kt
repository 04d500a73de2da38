/*
 * Shows the logo with a pulse animation and then routes the user to the login or home screen.
 * setup starts the animation and subscribes to the view model's destination. Once a destination
 * arrives, the matching activity starts in a fresh task, a slide transition plays, and the splash
 * closes.
 */
package com.braveno.privorio.ui.splash

import android.content.Intent
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import com.braveno.privorio.R
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.extensions.collectOnLifecycle
import com.braveno.privorio.databinding.ActivitySplashV2Binding
import com.braveno.privorio.ui.auth.login.LoginActivity
import com.braveno.privorio.ui.new_home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity<ActivitySplashV2Binding>() {

    private val viewModel: SplashViewModel by viewModels()

    override fun inflateBinding(): ActivitySplashV2Binding =
        ActivitySplashV2Binding.inflate(layoutInflater)

    override fun shouldFitSystemWindows(): Boolean = false

    override fun setup() {
        playEntryAnimation()
        observeDestination()
    }

    private fun playEntryAnimation() {
        val pulse = AnimationUtils.loadAnimation(this, R.anim.scale_pulse)
        binding.logoCard.startAnimation(pulse)
    }

    private fun observeDestination() {
        viewModel.destination.collectOnLifecycle(this) { dest ->
            val intent = when (dest) {
                SplashViewModel.Destination.Login -> Intent(this, LoginActivity::class.java)
                SplashViewModel.Destination.Dashboard -> Intent(this, HomeActivity::class.java)
                // The destination holds null until the view model finishes its delay and reads the
                // login flag, so this update is skipped.
                null -> return@collectOnLifecycle
            }
            // Together these flags clear the existing task, so pressing Back from login or home
            // won't return to the splash.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // This runs right after startActivity so the slide animation applies to this switch
            // and not the default one.
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finish()
        }
    }
}
