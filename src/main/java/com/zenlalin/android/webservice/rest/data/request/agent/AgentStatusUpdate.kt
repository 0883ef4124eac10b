/*
 * Carries a single status string for an agent status update.
 */
package com.zenlalin.android.webservice.rest.data.request.agent

data class AgentStatusUpdate(
    val status: String
)
