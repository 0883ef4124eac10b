/*
 * Three tag selection modes, whose ordinals follow their declaration order.
 */
package com.zenlalin.android.core.data.tag

enum class TagSelectMode {
    SELECT_AND_RETURN,
    ADD_TAG_TO_CONVERSATION,
    ADD_TAG_TO_CONTACT
}
