/*
 * Fixed set of agent statuses; toString on each returns its raw status string.
 */
package com.zenlalin.android.core.data.agent

sealed class AgentStatus(val status: String) {

  object NotSet: AgentStatus("")

  object Online: AgentStatus("online")

  object Offline: AgentStatus("offline")

  override fun toString(): String = status
}
