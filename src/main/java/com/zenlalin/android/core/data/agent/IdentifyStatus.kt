/*
 * Maps a string to an AgentStatus ignoring case, so "ONLINE" gives Online and any unmatched text
 * gives NotSet.
 */
package com.zenlalin.android.core.data.agent

fun String.identifyStatus(): AgentStatus {
  return if(this.equals("online", ignoreCase = true))
    AgentStatus.Online
  else if(this.equals("offline", ignoreCase = true))
    AgentStatus.Offline
  else
    AgentStatus.NotSet
}
