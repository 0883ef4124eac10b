package com.zenlalin.android.feature.chat.adapter.chat.html

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view an HTML chat bubble shows its message in (inflated from the bubble layouts).
 */
class TouchyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
