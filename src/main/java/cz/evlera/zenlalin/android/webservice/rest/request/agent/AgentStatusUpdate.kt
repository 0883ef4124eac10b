/*
 * Carries an agent status as a string, which can be built straight from an AgentStatus through its
 * status property.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.agent

import cz.evlera.zenlalin.android.data.agent.AgentStatus

data class AgentStatusUpdate(
        val status: String
) {

    constructor(status: AgentStatus) : this(status.status)

}
