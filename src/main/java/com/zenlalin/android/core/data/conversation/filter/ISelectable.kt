/*
 * Shared contract for selectable filter options: identifier, label, selection state.
 */
package com.zenlalin.android.core.data.conversation.filter

interface ISelectable {
    val id: String
    val name: String
    val isSelected: Boolean
}
