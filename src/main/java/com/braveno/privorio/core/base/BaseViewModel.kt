package com.braveno.privorio.core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Abstract base class for all ViewModels.
 * 
 * Provides a standard [events] flow for one-off actions like navigation
 * and showing messages (Toasts/Snackbars).
 */
abstract class BaseViewModel : ViewModel() {

    // Channel for events that should only be consumed once (navigation, toasts)
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to exactly one collector. Events sent while nothing is
     * collecting stay buffered until a collector arrives.
     */
    val events: Flow<UiEvent> = _events.receiveAsFlow()

    /**
     * Emit a one-off event to the UI.
     */
    protected fun emitEvent(event: UiEvent): Job = viewModelScope.launch {
        // send suspends once the buffer is full, so it is launched in viewModelScope to keep
        // callers from blocking. It is cancelled when the ViewModel is cleared.
        _events.send(event)
    }

    /**
     * Convenience method for showing a short message.
     */
    protected fun showMessage(message: String): Job = emitEvent(UiEvent.ShowMessage(message))

    /**
     * Runs [load] and gives its result. A cancellation passes on; any other failure runs
     * [onFailure], is shown as a message and gives null.
     */
    protected suspend fun <T : Any> loadOrShowError(onFailure: () -> Unit, load: suspend () -> T): T? = try {
        load()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onFailure()
        showMessage(e.message ?: "Something went wrong")
        null
    }
}
