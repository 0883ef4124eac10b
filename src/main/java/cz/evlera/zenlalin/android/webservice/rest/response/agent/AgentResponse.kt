/*
 * Carries an agent's fields as read-only properties, and only id is non-null.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.agent

/**
 * This is not a data class, so equals and hashCode compare references and there is no copy or
 * componentN.
 */
class AgentResponse(
        id: String,
        avatar: String?,
        email: String?,
        fullname: String?,
        description: String?,
        deletedAt: String?,
        active: Boolean?,
        groups: List<String>?
) {
    val id: String = id
    val avatar: String? = avatar
    val email: String? = email
    val fullname: String? = fullname
    val description: String? = description
    val deletedAt: String? = deletedAt
    val active: Boolean? = active
    val groups: List<String>? = groups
}
