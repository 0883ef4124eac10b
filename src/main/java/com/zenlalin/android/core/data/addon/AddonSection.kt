/*
 * Lists addon sections by string key; CHATBOT_ACTION is the only one.
 */
package com.zenlalin.android.core.data.addon

import com.zenlalin.android.core.data.common.EnumWithKey

enum class AddonSection(override val key: String) : EnumWithKey {
    CHATBOT_ACTION("chatbot_action")
}
