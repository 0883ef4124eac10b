/*
 * Supplies fixed inputs for Compose previews: a parameter provider that renders a preview once for
 * each boolean, and two sample knowledge sources.
 */
package com.zenlalin.android.feature.aichatbot.list.components.source

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zenlalin.android.core.data.aichatbot.AiSource

/**
 * Renders a preview in light (false) and dark (true) mode.
 */
class DarkModePreviewParameter : PreviewParameterProvider<Boolean> {
    /**
     * The order is false then true, so every preview using this provider is rendered twice, light
     * first and dark second.
     */
    override val values: Sequence<Boolean> = sequenceOf(false, true)
}

/**
 * Sample knowledge sources for previews.
 */
object AiSampleData {
    /**
     * The two entries cover different cases. One is a ready web source with a publish time. The
     * other is an updating XML source in GOOGLE format with publishedAt set to null.
     */
    val aiSources = listOf(
        AiSource(
            id = "1",
            title = "Help center",
            publishedAt = "2024-05-20T09:30:49.768Z",
            url = "https://example.com/help",
            type = AiSource.Type.WEB,
            status = AiSource.Status.READY
        ),
        AiSource(
            id = "2",
            title = "Product feed",
            publishedAt = null,
            url = "https://example.com/feed.xml",
            type = AiSource.Type.XML(AiSource.Type.XML.Format.GOOGLE),
            status = AiSource.Status.UPDATING
        ),
    )
}
