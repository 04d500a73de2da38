// Stand-in for com.skydoves.elasticviews.ElasticImageView (the library is not served by the
// registry): a plain image view, without the press animation, so that layouts and bindings work.
package com.skydoves.elasticviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ElasticImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
