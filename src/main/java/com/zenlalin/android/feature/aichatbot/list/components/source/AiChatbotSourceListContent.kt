/*
 * Renders the AI sources section of the chatbot list screen as a header label followed by one of
 * three bodies: a shimmer placeholder while loading, a single prompt row when there are no
 * sources, or one row per source. Every tap is turned into an AiChatbotListUiAction and handed to
 * the caller's onAction callback, and the shown composables keep no state of their own.
 * AiChatbotSourceListContent chooses between loading and content, and AiChatbotSourceList chooses
 * between the empty and populated cases and adds bottom space. The preview functions render the
 * loading, populated and empty cases in light and dark themes.
 */
package com.zenlalin.android.feature.aichatbot.list.components.source

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.cell.LabelCell
import com.zenlalin.android.common.ui.comopose.ui.cell.WrapperCell
import com.zenlalin.android.common.ui.comopose.ui.shimmer.ShimmerBrushBuilder
import com.zenlalin.android.common.ui.comopose.ui.shimmer.ShimmerItem
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListUiAction
import com.zenlalin.android.feature.aichatbot.sourcelist.AiSourceListItem

/**
 * When isLoading is true, the sources are not shown at all, even if the list is non-empty.
 * onAction defaults to a no-op, which is how the previews call it without handling taps.
 */
@Composable
fun AiChatbotSourceListContent(
    sources: List<AiSource>,
    isLoading: Boolean,
    onAction: (AiChatbotListUiAction) -> Unit = {},
) {
    // Only start, top and end are padded; the bottom gap comes from the trailing Spacer in
    // AiChatbotSourceList.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(start = MaterialTheme.spacing.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping the header always sends OpenAiSourceList. The manage action text appears
            // only when at least one source exists, so an empty list shows the title with no
            // action text.
            LabelCell(
                text = stringResource(id = R.string.ai_sources_title),
                onClick = { onAction(AiChatbotListUiAction.OpenAiSourceList) },
                actionText = if (sources.isNotEmpty()) stringResource(id = R.string.ai_sources_manage) else null,
            )
        }
        // Each box is 48.dp with a small spacing after it, so the placeholder is 96.dp tall plus
        // two small spacings.
        if (isLoading) {
            // Loading placeholder: two shimmering rows
            ShimmerBrushBuilder()
                .add(ShimmerItem.Box(48.dp))
                .add(ShimmerItem.Space(MaterialTheme.spacing.small))
                .add(ShimmerItem.Box(48.dp))
                .add(ShimmerItem.Space(MaterialTheme.spacing.small))
                .Compose()
        } else {
            AiChatbotSourceList(sources, onAction)
        }
    }
}

@Composable
private fun AiChatbotSourceList(
    sources: List<AiSource>,
    onAction: (AiChatbotListUiAction) -> Unit = {}
) {
    // The empty case shows one tappable prompt row that sends the same OpenAiSourceList action as
    // the header, giving the user two ways to reach the source list.
    if (sources.isEmpty()) {
        WrapperCell(content = {
            AiSourceListItem(
                title = stringResource(R.string.ai_sources_empty_manage_sources),
                null,
                null,
                null,
                iconRes = R.drawable.ic_file_doc,
                modifier = Modifier.clickable(onClick = { onAction(AiChatbotListUiAction.OpenAiSourceList) })
            )
        })
    } else {
        // Rows appear in list order, each showing its source's title, status and type icon. A tap
        // sends EditAiSource carrying that exact source object.
        sources.forEach { source ->
            WrapperCell(modifier = Modifier.padding(bottom = MaterialTheme.spacing.small), content = {
                AiSourceListItem(
                    title = source.title,
                    null,
                    source.status,
                    null,
                    iconRes = source.type.iconRes,
                    modifier = Modifier.clickable(onClick = { onAction(AiChatbotListUiAction.EditAiSource(source)) })
                )
            })
        }
    }
    // This spacer follows both the empty and populated branches, so the section always ends with
    // 96.dp of blank space.
    Spacer(modifier = Modifier.height(96.dp))
}

@Preview(showBackground = true, widthDp = 320)
@Preview(
    showBackground = true,
    widthDp = 320,
    name = "Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun AiChatbotListItemSourceLoadingPreview(@PreviewParameter(DarkModePreviewParameter::class) darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        AiChatbotSourceListContent(
            sources = listOf(),
            isLoading = true,
        )
    }
}

/**
 * Uses AiSampleData.aiSources with loading off, which exercises the per-source rows and the manage
 * action text.
 */
@Preview(showBackground = true, widthDp = 320)
@Preview(
    showBackground = true,
    widthDp = 320,
    name = "Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun AiChatbotListItemSourceListPreview(@PreviewParameter(DarkModePreviewParameter::class) darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        AiChatbotSourceListContent(
            sources = AiSampleData.aiSources,
            isLoading = false,
        )
    }
}

/**
 * An empty list with loading off shows the single prompt row and a header without action text.
 */
@Preview(showBackground = true, widthDp = 320)
@Preview(
    showBackground = true,
    widthDp = 320,
    name = "Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun AiChatbotListItemSourceEmptyListPreview(@PreviewParameter(DarkModePreviewParameter::class) darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        AiChatbotSourceListContent(
            sources = listOf(),
            isLoading = false,
        )
    }
}
