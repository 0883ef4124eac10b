/*
 * Carries a single active flag for an agent update request.
 */
package com.zenlalin.android.webservice.rest.data.request.agent

data class AgentActiveUpdateRequest(
    val active: Boolean
)
