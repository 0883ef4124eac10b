/*
 * Holds the share screen's message text, share mode and attached files.
 */
package com.zenlalin.android.feature.share

import com.zenlalin.android.core.data.chat.FileDefinition

data class ShareViewState(
    val messageText: String,
    val mode: ShareMode,
    val attachments: List<FileDefinition>
)
