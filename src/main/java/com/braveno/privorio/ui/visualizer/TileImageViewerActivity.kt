/*
 * Full-screen pager over image strings passed in the launching intent, opened at a requested page
 * and showing a "current / total" counter. Setup reads the extras, closes the screen when no
 * images are given, clamps the start index into range, then sets up the pager and counter. A
 * page-change callback keeps the counter in step as the user swipes.
 */
package com.braveno.privorio.ui.visualizer

import androidx.viewpager2.widget.ViewPager2
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.databinding.ActivityTileImageViewerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TileImageViewerActivity : Hilt_TileImageViewerActivity<ActivityTileImageViewerBinding>() {

    companion object {
        /**
         * Callers must put a string array list under EXTRA_IMAGES and may put an int start index
         * under EXTRA_POSITION, which defaults to 0.
         */
        const val EXTRA_IMAGES = "images"
        const val EXTRA_POSITION = "position"
    }

    override fun inflateBinding(): ActivityTileImageViewerBinding {
        return ActivityTileImageViewerBinding.inflate(
            layoutInflater
        )
    }
    override fun shouldFitSystemWindows(): Boolean = false

    override fun setup() {
        binding.viewerToolbar.applyStatusBarTopPadding()

        binding.closeButton.setOnClickListener { finish() }

        val images = intent.getStringArrayListExtra(EXTRA_IMAGES).orEmpty()

        // With no images there is nothing to page through, and lastIndex would be -1, so the
        // screen closes before the clamp below runs.
        if (images.isEmpty()) {
            finish()
            return
        }

        // The start index is clamped into range: with 3 images, a requested 7 becomes 2 and -1
        // becomes 0.
        val startPosition = intent.getIntExtra(EXTRA_POSITION, 0)
            .coerceIn(0, images.lastIndex)

        binding.imagePager.adapter = TileImageViewerAdapter(images)
        // Passing false jumps straight to the start page without a scroll animation.
        binding.imagePager.setCurrentItem(startPosition, false)
        updateCounter(startPosition, images.size)

        binding.imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = updateCounter(position, images.size)
        })
    }

    private fun updateCounter(position: Int, total: Int) {
        // Pager positions start at 0, so the first of 5 images shows "1 / 5".
        binding.counterText.text = "${position + 1} / $total"
    }
}
