/*
 * Holds only whether an agent transfer succeeded.
 */
package cz.evlera.zenlalin.android.data.agent

data class AgentTransfer(
    val success: Boolean
)
