/*
 * A chat item noting the visitor moved to a page whose URL and title may be null.
 */
package com.zenlalin.android.core.data.chat.message.page

import com.zenlalin.android.core.data.chat.message.DisplayMessage

data class VisitorPageChangedMessage(
    val id: Long,
    val pageUrl: String?,
    val pageTitle: String?
): DisplayMessage
