/*
 * Row model for an agent picker: an id, a name, an optional avatar and a selection flag.
 */
package cz.evlera.zenlalin.android.data.agent

data class SelectableAgent(
    val id: String,
    val name: String,
    val avatar: AvatarSource?,
    val isSelected: Boolean
)
