/*
 * Records a visitor moving to another page, with a numeric id and optional URL and title.
 */
package cz.evlera.zenlalin.android.data.chat.message.page

import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage

data class VisitorPageChangedMessage(
    val id: Long,
    val pageUrl: String?,
    val pageTitle: String?
) : DisplayMessage
