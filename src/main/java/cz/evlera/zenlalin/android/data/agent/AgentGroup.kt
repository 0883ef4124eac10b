/*
 * A group entry whose displayName falls back to its key, or to empty text, when name is null or
 * empty.
 */
package cz.evlera.zenlalin.android.data.agent

data class AgentGroup(
    val key: String? = null,
    val name: String? = null
) {
    val displayName: String
        get() = if (name.isNullOrEmpty()) key.orEmpty() else name
}
