/*
 * Immutable value holder for an invitation's id, email and role, plus two optional strings.
 */
package com.zenlalin.android.webservice.rest.data.response.agent

data class AgentInvitationResponse (
    val id: String,
    val email: String,
    val role: String,
    val validThrough: String?,
    val retryAfter: String?
)
