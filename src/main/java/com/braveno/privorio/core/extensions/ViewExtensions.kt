package com.braveno.privorio.core.extensions

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.R

// ── Visibility ────────────────────────────────────────────────────────────────
fun View.visible() { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
/**
 * An INVISIBLE view is left INVISIBLE; only a VISIBLE view is switched to GONE.
 */
fun View.gone()    { if (visibility == View.VISIBLE) visibility = View.GONE }
fun View.visibleIf(condition: Boolean) { visibility = if (condition) View.VISIBLE else View.GONE }

// ── Click ─────────────────────────────────────────────────────────────────────
fun View.onClick(debounceMs: Long = 400L, block: (View) -> Unit) {
    // Each call installs a new listener with its own timestamp, so the first tap after (re)binding
    // always fires.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Uses wall-clock time. With the 400 ms default, a tap 399 ms after the last accepted one
        // is dropped, and only accepted taps move the window.
        if (now - lastClick >= debounceMs) { lastClick = now; block(it) }
    }
}

// ── Animations ────────────────────────────────────────────────────────────────
fun View.startAnim(anim: Int) {
    startAnimation(AnimationUtils.loadAnimation(context, anim))
}

fun RecyclerView.runLayoutAnimation() {
    layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
    scheduleLayoutAnimation()
}

/**
 * Marks every item from 0 to itemCount as changed, not just the rows on screen. Returns null when
 * no adapter is set.
 */
fun RecyclerView.refreshVisible(): Unit? =
    adapter?.notifyItemRangeChanged(0, adapter?.itemCount ?: 0)

// ── Text & input helpers ──────────────────────────────────────────────────────
fun EditText.textStr(): String = text?.toString()?.trim().orEmpty()

// ── Edge-to-edge / status-bar inset ──────────────────────────────────────────

/**
 * Adds the system-bars top inset to this view's original top padding.
 *
 * Example:
 *   binding.header.applyStatusBarTopPadding()
 */
fun View.applyStatusBarTopPadding() {
    // Captured once so repeated inset passes set top padding to original plus inset instead of
    // adding to it each time.
    val originalTop = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        v.updatePadding(top = originalTop + statusBarHeight)
        // Insets are returned unconsumed so children still receive them.
        insets
    }
    // A detached view gets insets dispatched when it attaches, so a request is only needed if it
    // is already attached.
    if (isAttachedToWindow) ViewCompat.requestApplyInsets(this)
}

// ── Touch target ──────────────────────────────────────────────────────────────
/**
 * Expands this view's hit area by [extra] pixels on every side using a
 * TouchDelegate on its parent. Does nothing if the parent is not a ViewGroup.
 *
 * Example:
 *   binding.btnBack.expandHitRect()
 *   binding.btnFilter.expandHitRect(extra = 24)
 */
fun View.expandHitRect(extra: Int = 24) {
    val p = parent as? ViewGroup ?: return
    // Posted so the hit rect is read after layout gives the view real bounds.
    p.post {
        val rect = Rect()
        getHitRect(rect)
        // A negative inset grows the rect. A 48×48 view with extra = 24 becomes 96×96.
        rect.inset(-extra, -extra)
        // A parent holds one TouchDelegate, so expanding a second child of the same parent
        // replaces this one.
        p.touchDelegate = TouchDelegate(rect, this)
    }
}
