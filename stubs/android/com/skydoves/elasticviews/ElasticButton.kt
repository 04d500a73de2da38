// Stand-in for com.skydoves.elasticviews.ElasticButton (the library is not served by the registry):
// a plain button, without the press animation, so that layouts and bindings that name it work.
package com.skydoves.elasticviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ElasticButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr)
