/*
 * Parses a JSON reply with `agent` and `account` parts through Moshi and exposes the agent part as
 * the app's `Agent` model, flagged `isMe`.
 */
package cz.evlera.zenlalin.android.webservice.websocket.message.agent

import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.data.agent.Agent

data class AgentConnectResponse(
    private val agent: AgentInfo,
    private val account: AccountInfo
) {

    /**
     * A missing `fullname` becomes an empty string. Other nullable fields pass through unchanged,
     * and `isMe` is always true.
     */
    fun getAgent(): Agent {
        return Agent(
            agent.id,
            agent.fullname ?: "",
            agent.description,
            agent.avatar,
            agent.status,
            email = agent.email,
            groups = agent.groups,
            isMe = true
        )
    }

    companion object {
        /**
         * A null parse result, such as for the JSON literal null, becomes an
         * `IllegalStateException`. Malformed JSON fails with Moshi's own exception instead.
         */
        fun fromString(moshi: Moshi, source: String): AgentConnectResponse {
            return moshi.adapter(AgentConnectResponse::class.java).fromJson(source)
                ?: throw IllegalStateException("Error due to parsing")
        }
    }

    data class AgentInfo(
        val id: String,
        val fullname: String?,
        val description: String?,
        val avatar: String?,
        val email: String?,
        val status: String?,
        val groups: List<String>?
    )

    data class AccountInfo(
        val agents: List<AgentReference>
    )

    class AgentReference(
        val id: String,
        val fullname: String,
        val description: String,
        val avatar: String?
    )

}
