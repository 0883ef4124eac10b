/*
 * Matches a string to Online or Offline, ignoring case, so "ONLINE" gives Online and any other
 * text, such as "busy", gives null.
 */
package cz.evlera.zenlalin.android.data.agent

fun String.identifyStatus(): AgentStatus? =
    if (equals(AgentStatus.Online().status, true)) {
        AgentStatus.Online()
    } else if (equals(AgentStatus.Offline().status, true)) {
        AgentStatus.Offline()
    } else {
        null
    }
