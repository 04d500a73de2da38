package com.braveno.privorio.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.braveno.privorio.R

/**
 * Abstract base class for all Activity screens.
 *
 * Provides:
 *  1. Sets whether the window fits system windows
 *  2. Stores the typed [ViewBinding] so subclasses access [binding] directly
 *  3. Automatically calls [setup] after the layout is inflated
 *  4. Handles custom transition animations
 *
 * Usage:
 * ```
 * class LoginActivity : BaseActivity<ActivityLoginBinding>() {
 *     override fun inflateBinding() = ActivityLoginBinding.inflate(layoutInflater)
 *     override fun setup() { /* init views here */ }
 * }
 * ```
 *
 * @param VB The specific [ViewBinding] class generated for the layout.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Typed binding. Only access after [onCreate] has inflated it.
     */
    protected lateinit var binding: VB
        /**
         * Only onCreate assigns the binding; subclasses can read it but not replace it.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before inflateBinding, so an override of shouldFitSystemWindows must not read
        // binding.
        WindowCompat.setDecorFitsSystemWindows(window, shouldFitSystemWindows())

        // Reading binding before this assignment throws UninitializedPropertyAccessException.
        binding = inflateBinding()
        setContentView(binding.root)

        // setup runs on every onCreate, including recreation after a configuration change, and
        // does not receive savedInstanceState.
        setup()
    }

    /**
     * Override this method:
     * true = app UI will NOT overlap status bar
     * false = app UI can draw behind status bar
     */
    protected open fun shouldFitSystemWindows(): Boolean {
        return true
    }

    /**
     * Override this to inflate the activity's ViewBinding.
     * Typically: `ActivityYourBinding.inflate(layoutInflater)`
     */
    abstract fun inflateBinding(): VB

    /**
     * Override this for initial UI setup: click listeners, RecyclerView adapters, etc.
     * Called after [setContentView]. Do your initial UI wiring here.
     */
    abstract fun setup()

    /**
     * After this activity finishes with system back (or explicit [finish]),
     * play the [R.anim.slide_in_left] + [R.anim.slide_out_right] transition.
     */
    override fun finish() {
        super.finish()
        // The transition must be set after super.finish() so that it applies to this closing
        // activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

}
