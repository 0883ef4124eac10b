/*
 * Carries an agent's full name, with description, role and avatar left nullable.
 */
package com.zenlalin.android.webservice.rest.data.request.agent

data class AgentUpdateRequest(
    val fullname: String,
    val description: String?,
    val role: String?,
    val avatar: String?
)
