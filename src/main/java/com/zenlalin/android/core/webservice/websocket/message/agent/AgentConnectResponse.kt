/*
 * Parses the server's JSON reply to an agent connect with Moshi and maps its agent part to the
 * app's Agent model. An instance comes from fromString, and getAgent then reads only the agent
 * field; the account's agent list is parsed but not read in this file.
 */
package com.zenlalin.android.core.webservice.websocket.message.agent

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.user.UserRole
import com.squareup.moshi.Moshi

internal data class AgentConnectResponse(
        private val agent: AgentInfo,
        private val account: AccountInfo
) {

    companion object {

        /**
         * Throws IllegalStateException when Moshi returns null, as for the JSON literal null;
         * malformed JSON or missing required fields fail inside Moshi instead.
         */
        fun fromString(moshi: Moshi, source: String): AgentConnectResponse {
            return moshi.adapter(AgentConnectResponse::class.java).fromJson(source)
                    ?: throw IllegalStateException("Error due to parsing")
        }
    }

    internal data class AgentInfo(
            val id: String,
            val fullname: String?,
            val description: String?,
            val avatar: String?,
            val email: String?,
            val status: String?,
            val groups: List<String>?
    )

    internal data class AccountInfo(
            val agents: List<AgentReference>
    )

    internal class AgentReference(
            val id: String,
            val fullname: String,
            val description: String,
            val avatar: String?
    )

    /**
     * A missing fullname becomes an empty string, the role is always UserRole.Other and
     * isCurrentAgent is always true; the other nullable fields stay null.
     */
    fun getAgent(): Agent {
        return Agent(
                id = agent.id,
                fullName = agent.fullname ?: "",
                description = agent.description,
                avatar = agent.avatar,
                status = agent.status,
                email = agent.email,
                role = UserRole.Other,
                groups = agent.groups,
                isCurrentAgent = true
        )
    }
}
