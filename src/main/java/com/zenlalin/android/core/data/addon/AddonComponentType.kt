/*
 * Maps each component type to its string key; INPUT uses "textarea", not "input".
 */
package com.zenlalin.android.core.data.addon

import com.zenlalin.android.core.data.common.EnumWithKey

enum class AddonComponentType(override val key: String) : EnumWithKey {
    ALERT("alert"), TITLE("title"), BUTTON("button"), INPUT("textarea"), FORM("form")
}
