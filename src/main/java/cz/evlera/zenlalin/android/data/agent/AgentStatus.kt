/*
 * Models agent presence as three subclasses whose toString gives the status text they wrap.
 */
package cz.evlera.zenlalin.android.data.agent

sealed class AgentStatus(val status: String) {
    class NotSet : AgentStatus("")

    class Online : AgentStatus("online")

    class Offline : AgentStatus("offline")

    override fun toString() = status
}
