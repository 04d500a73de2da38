/*
 * Picks the post-splash screen from the stored login flag after a fixed pause. It exposes the
 * choice as a StateFlow that holds null until the choice is made. The work starts in init, so it
 * runs once for each view model instance.
 */
package com.braveno.privorio.ui.splash

import androidx.lifecycle.viewModelScope
import com.braveno.privorio.core.base.BaseViewModel
import com.braveno.privorio.data.pref.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val prefs: UserPreferences
) : BaseViewModel() {

    enum class Destination { Login, Dashboard }

    private val _destination = MutableStateFlow<Destination?>(null)
    val destination: StateFlow<Destination?> = _destination

    init {
        resolveDestination()
    }

    private fun resolveDestination() = viewModelScope.launch {
        delay(SPLASH_DELAY_MS)
        // first() reads only the current stored value, so later login changes don't update the
        // destination.
        val loggedIn = prefs.isLoggedIn.first()
        _destination.value = if (loggedIn) Destination.Dashboard else Destination.Login
    }

    private companion object {
        /**
         * The splash shows for at least 1200 ms before the login flag is read.
         */
        const val SPLASH_DELAY_MS = 1200L
    }
}
