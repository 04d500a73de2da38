package com.braveno.privorio.core.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects a [Flow] safely within a [LifecycleOwner]'s lifecycle.
 *
 * Collection starts when the owner reaches [minActiveState] and stops
 * when it falls below it, restarting each time it becomes active again.
 *
 * Usage:
 * ```kotlin
 * viewModel.uiState
 *     .collectOnLifecycle(viewLifecycleOwner) { state -> render(state) }
 * ```
 *
 * @param owner The [LifecycleOwner] — typically `viewLifecycleOwner` inside a Fragment.
 * @param minActiveState The minimum [Lifecycle.State] at which to start collecting.
 * @param action The suspend lambda called for every emission.
 */
fun <T> Flow<T>.collectOnLifecycle(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
) {
    // This returns immediately. The coroutine is cancelled when the owner's lifecycle reaches
    // DESTROYED.
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(minActiveState) {
            // The block is cancelled when the owner drops below minActiveState and restarted on
            // return, so a cold flow is collected again from its start.
            this@collectOnLifecycle.collect { action(it) }
        }
    }
}
