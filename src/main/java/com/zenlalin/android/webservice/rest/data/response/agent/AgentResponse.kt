/*
 * Holds an agent's id and nullable profile fields; a plain class, so equality compares references
 * rather than fields.
 */
package com.zenlalin.android.webservice.rest.data.response.agent

class AgentResponse (
    val id: String,
    val avatar: String?,
    val email: String?,
    val fullname: String?,
    val description: String?,
    val deletedAt: String?,
    val active: Boolean?,
    val groups: List<String>?,
    val role: String?
)
