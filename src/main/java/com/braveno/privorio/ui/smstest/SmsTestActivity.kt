/*
 * Connects this screen's controls to SmsTestViewModel and renders its state. Tapping send passes
 * the raw text of both inputs to the view model. A lifecycle-bound collector shows progress and
 * disables sending while a request runs, shows the response card only when there is a response,
 * and shows each error once.
 */
package com.braveno.privorio.ui.smstest

import androidx.activity.viewModels
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.extensions.collectOnLifecycle
import com.braveno.privorio.core.extensions.gone
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.textStr
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.core.extensions.visible
import com.braveno.privorio.core.extensions.visibleIf
import com.braveno.privorio.databinding.ActivitySmsTestBinding

/**
 * SMS test screen. Collects a phone number and message, sends the SMS, and shows the response JSON.
 */
class SmsTestActivity : BaseActivity<ActivitySmsTestBinding>() {

    private val viewModel: SmsTestViewModel by viewModels()

    override fun inflateBinding() = ActivitySmsTestBinding.inflate(layoutInflater)

    override fun setup() {
        binding.backButton.onClick { finish() }

        binding.sendButton.onClick {
            viewModel.send(binding.phoneInput.textStr(), binding.messageInput.textStr())
        }

        viewModel.state.collectOnLifecycle(this) { state ->
            if (state.isSending) binding.sendProgress.visible() else binding.sendProgress.gone()
            binding.sendButton.isEnabled = !state.isSending

            binding.responseCard.visibleIf(state.lastResponse.isNotEmpty())
            // When there is no response the card is hidden and its old text is left as it was,
            // because the text is only set when there is a response.
            if (state.lastResponse.isNotEmpty()) binding.responseText.text = state.lastResponse

            state.errorMessage?.let {
                toast(it)
                // Clearing the error after showing the toast stops the same message from being
                // shown again when the next state arrives.
                viewModel.clearError()
            }
        }
    }
}
