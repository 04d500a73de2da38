/*
 * Shows a modal progress dialog with no title and a transparent background, and a touch outside it
 * does not dismiss it. showProgress and hideProgress only show and dismiss the dialog.
 */
package com.braveno.privorio.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.braveno.privorio.R
import com.braveno.privorio.databinding.CustomProgressLayoutBinding

class ProgressDisplay(context: Context?) : Dialog(context!!) {

    lateinit var binding: CustomProgressLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window!!.setBackgroundDrawableResource(R.color.transparent)

        binding = CustomProgressLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }

    fun showProgress() {
        this.show()
    }

    fun hideProgress() {
        this.dismiss()
    }

    /**
     * binding is assigned only in onCreate, which Dialog runs when the dialog is first shown.
     * Calling this earlier throws UninitializedPropertyAccessException.
     */
    fun setMessage(message: String?) {
        this.binding.customMessage.text = message
    }
}
