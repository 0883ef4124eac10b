package com.zenlalin.android.feature.widget.color

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.conditional
import com.zenlalin.android.common.ui.extension.setWebViewBasicSettings

/**
 * WebView that renders [url] with an extra border
 *
 * @param url The URL of the web page to load
 * @param script Optional JavaScript evaluated in the WebView on each update
 * @param modifier [Modifier] to apply to this layout node.
 * @param consumeTouch Set to true if you want all the touch events to be consumed by the WebView
 * @param height Fixed height of the preview, or null to leave the height unconstrained
 */
@Composable
fun WidgetLivePreview(
    url: String,
    script: String?,
    modifier: Modifier = Modifier,
    consumeTouch: Boolean = true,
    height: Dp? = 500.dp
) {
    // The !! relies on this lambda being passed only under the height != null condition below.
    val finalModifier = remember(height) {
        { modifier: Modifier -> modifier.height(height!!) }
    }

    // Clipping uses the same shape as the border, so the page corners match the outline.
    val borderModifier = modifier
        .conditional(height != null, finalModifier)
        .clip(RoundedCornerShape(12.dp))
        .border(
            0.5.dp,
            MaterialTheme.colors.grey900.copy(alpha = 0.15f),
            RoundedCornerShape(12.dp)
        )

    val factory = remember(url, consumeTouch) {
        { ctx: Context ->
            WebView(ctx).apply {
                // performClick is called so the touch listener still reports clicks to
                // accessibility services.
                setOnTouchListener { v, event ->

                    v.performClick()

                    // Returning true stops the WebView's own touch handling, so the page cannot
                    // scroll or be tapped; false passes each event on to the WebView.
                    consumeTouch

                }
                setBackgroundColor(ContextCompat.getColor(ctx, R.color.white))
                setWebViewBasicSettings()
                loadUrl(url)
            }
        }
    }

    val updateWebView = remember(script) {
        { webView: WebView ->
            if (script != null) {
                // The script runs on every update pass, and its result is ignored.
                webView.evaluateJavascript(script) {
                }
            }
        }
    }

    key(url) {
        AndroidView(
            factory = factory,
            modifier = borderModifier,
            update = updateWebView
        )
    }
}
