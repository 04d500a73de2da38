/*
 * Builds a Dialog in code when the object is constructed: a card-backed vertical layout with a
 * spinner above the message text. The dialog is not cancelable, so back presses and outside taps
 * do not close it and the caller must call dismiss. Both show and dismiss check isShowing first,
 * so repeated calls do nothing.
 */
package com.braveno.privorio.core.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.braveno.privorio.R

/**
 * Non-cancelable progress dialog with a status message.
 * Usage:
 *   val dialog = LoadingDialog(context, "Loading categories…")
 *   dialog.show()
 *   ...
 *   dialog.dismiss()
 */
class LoadingDialog(context: Context, private val message: String = "Please wait…") {

    private val dialog: Dialog = Dialog(context).apply {
        // The title feature must be requested before the setContentView call below; the
        // transparent window background leaves only the bg_card shape visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)

        // Progress bar container
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(64, 48, 64, 48)
            background = ContextCompat.getDrawable(context, R.drawable.bg_card)
        }

        // Circular progress, 48dp square
        val progressBar = ProgressBar(context).apply {
            indeterminateTintList = ContextCompat.getColorStateList(context, R.color.brand_primary)
            // Converts 48dp to pixels, so at density 2.0 this gives 96 px; the container and text
            // padding values, by contrast, are raw pixels, not dp.
            val size = (48 * context.resources.displayMetrics.density).toInt()
            layoutParams = FrameLayout.LayoutParams(size, size)
        }

        // Message text
        val messageText = TextView(context).apply {
            text = message
            setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
            textSize = 13f
            setPadding(0, 20, 0, 0)
        }

        container.addView(progressBar)
        container.addView(messageText)
        setContentView(container)
    }

    fun show() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
