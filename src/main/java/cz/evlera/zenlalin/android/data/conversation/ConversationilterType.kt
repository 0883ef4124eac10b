/*
 * Lists the two conversation list filters, each with the string resource that labels it.
 */
package cz.evlera.zenlalin.android.data.conversation

import androidx.annotation.StringRes
import cz.evlera.zenlalin.android.R

enum class ConversationilterType(@StringRes val labelStringRes: Int) {
    OPEN(R.string.conversations_filter_opened),
    RESOLVED(R.string.conversations_filter_resolved)
}
