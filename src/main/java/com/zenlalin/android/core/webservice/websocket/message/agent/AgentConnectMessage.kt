/*
 * Builds the agent.connect websocket message. create fills a Data payload from the user, the
 * account key and the tokens, adding fixed client values. toMessageObject then serializes that
 * payload with Moshi into a JSONObject.
 */
package com.zenlalin.android.core.webservice.websocket.message.agent

import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.webservice.websocket.message.common.Message
import com.squareup.moshi.Moshi
import org.json.JSONObject

internal data class AgentConnectMessage(
        val data: Data
) : Message("agent.connect") {

    companion object {

        /**
         * Only user.id is read from the user. The version 3, device type, platform, bundle version
         * and visitor tracking are fixed here, and null tokens pass through unchanged.
         */
        fun create(user: User, accountKey: String, accessToken: String?, firebaseToken: String?): AgentConnectMessage {
            return AgentConnectMessage(
                    Data(
                            id = user.id,
                            key = accountKey,
                            version = 3,
                            accessToken = accessToken,
                            deviceToken = firebaseToken,
                            deviceType = "mobile",
                            devicePlatform = "android",
                            bundleVersion = "5.09.2",
                            trackVisitors = true
                    )
            )
        }
    }

    data class Data(
            val id: String,
            val key: String?,
            val version: Long,
            val accessToken: String?,
            val deviceToken: String?,
            val deviceType: String,
            val devicePlatform: String,
            val bundleVersion: String,
            val trackVisitors: Boolean
    )

    /**
     * Moshi writes the Data payload to a JSON string, which is parsed back into a JSONObject; the
     * type name given to Message is not part of it.
     */
    override fun toMessageObject(moshi: Moshi): JSONObject {
        return JSONObject(moshi.adapter(Data::class.java).toJson(data))
    }
}
