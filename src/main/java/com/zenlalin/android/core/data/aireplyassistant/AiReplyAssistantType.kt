/*
 * Lists the reply assistant kinds, each tied to a drawable icon and its own key string.
 */
package com.zenlalin.android.core.data.aireplyassistant

import androidx.annotation.DrawableRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.common.EnumWithKey

/**
 * The icon comes through the constructor, while each constant overrides key in its own body, so a
 * new constant must supply both.
 */
enum class AiReplyAssistantType(@DrawableRes val iconRes: Int) : EnumWithKey {
    GRAMMAR_CHECK(R.drawable.ic_gammar_check) {
        override val key: String = "grammar_check"
    },
    MAKE_MORE_FRIENDLY(R.drawable.ic_smile_happy_outline) {
        override val key: String = "make_friendly"
    },
    MAKE_MORE_PROFESSIONAL(R.drawable.ic_professional) {
        override val key: String = "make_professional"
    },
    EXPAND_MESSAGE(R.drawable.ic_expand_message) {
        override val key: String = "expand_message"
    },
    UKNOWN(R.drawable.ic_ai_reply) {
        override val key: String = ""
    },
}
