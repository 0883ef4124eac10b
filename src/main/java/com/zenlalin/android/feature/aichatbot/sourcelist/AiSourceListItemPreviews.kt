/*
 * Two dark-theme previews of AiSourceListItem built from the same title and icon. One passes null
 * for type, status and publishedAt, and the other fills all three, so the item's layout can be
 * compared with and without its metadata.
 */
package com.zenlalin.android.feature.aichatbot.sourcelist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.preview.ZenlalinPreview
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.core.data.aichatbot.AiSource

@ZenlalinPreview
@Composable
private fun AiSourceIsLoadingPreview() {
    ZenlalinTheme(darkTheme = true) {
        // type, status and publishedAt are all null here, so this preview shows the item with none
        // of its metadata.
        AiSourceListItem(
            title = stringResource(R.string.ai_sources_empty_manage_sources),
            type = null,
            status = null,
            publishedAt = null,
            iconRes = R.drawable.ic_file_doc
        )
    }
}

@ZenlalinPreview
@Composable
private fun AiSourceAllDataPreview() {
    ZenlalinTheme(darkTheme = true) {
        // Here every optional field is set, with a failed web source and publishedAt given as an
        // ISO-8601 UTC timestamp string.
        AiSourceListItem(
            title = stringResource(R.string.ai_sources_empty_manage_sources),
            iconRes = R.drawable.ic_file_doc,
            type = AiSource.Type.WEB,
            status = AiSource.Status.FAILED,
            publishedAt = "2024-05-20T09:30:49.768Z"
        )
    }
}
