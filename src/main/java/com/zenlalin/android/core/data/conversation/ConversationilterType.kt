/*
 * Defines two conversation filters, each carrying the string resource ID used for its label.
 */
package com.zenlalin.android.core.data.conversation

import com.zenlalin.android.common.ui.R

enum class ConversationilterType(val labelStringRes: Int) {
    OPEN(R.string.conversations_filter_opened),
    RESOLVED(R.string.conversations_filter_resolved)

}
