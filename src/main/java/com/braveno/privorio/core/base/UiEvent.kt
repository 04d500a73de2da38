package com.braveno.privorio.core.base

/**
 * One-off UI events sent through [BaseViewModel.events].
 */
sealed class UiEvent {
    data class ShowMessage(val message: String) : UiEvent()
}
