package com.braveno.privorio.core.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.braveno.privorio.R

/**
 * Quick toast from any Context.
 */
fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * Quick toast from any Context using a string resource.
 */
fun Context.toast(@StringRes resId: Int) = Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show()

/**
 * Quick toast from any Fragment.
 */
fun Fragment.toast(message: String) = requireContext().toast(message)

/**
 * Starts a new Activity with the slide_in_right / slide_out_left transition.
 *
 * @param clearStack whether to clear the activity back stack (true → new root)
 * @param finishCurrent whether to finish() the current Activity after launching
 * @param extras optional intent extras configuration block
 *
 * Usage:
 * ```kotlin
 * launch<HomeActivity>(clearStack = true, finishCurrent = true)
 * launch<LeadsActivity> { putExtra("filter", "hot") }
 * ```
 */
inline fun <reified T : Activity> Activity.launch(
    clearStack: Boolean = false,
    finishCurrent: Boolean = false,
    crossinline extras: Intent.() -> Unit = {}
) {
    // extras() runs before the flags are set, so any flags it assigns are overwritten when
    // clearStack is true.
    val intent = Intent(this, T::class.java).apply {

        // Add any extras the caller wants
        extras()

        // Clear back stack if requested
        if (clearStack) {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    // overridePendingTransition must follow startActivity directly to affect this launch.
    startActivity(intent)

    // Attach new transition animation
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

    // Finish current screen if requested. BaseActivity.finish sets the reverse slide, so the
    // forward slide is set again after it.
    if (finishCurrent) {
        this.finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}

/**
 * finish() current Activity with the reverse transition
 * (slide_in_left / slide_out_right).
 */
fun Activity.finishWithAnim() {
    finish()
    // Called after finish() so that the reverse slide applies to this activity's exit.
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
}
