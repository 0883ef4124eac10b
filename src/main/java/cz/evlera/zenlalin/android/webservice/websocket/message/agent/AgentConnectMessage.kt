/*
 * Builds the agent.connect message. `create` fills a `Data` record from a `User` and an optional
 * push token, and `toMessageObject` serializes that record through Moshi into a `JSONObject`.
 */
package cz.evlera.zenlalin.android.webservice.websocket.message.agent

import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.webservice.websocket.message.common.Message
import org.json.JSONObject

data class AgentConnectMessage(
    val data: Data
) : Message("agent.connect") {

    /**
     * Only the `Data` payload is passed to the Moshi adapter. The resulting JSON string is then
     * parsed back into a `JSONObject`.
     */
    override fun toMessageObject(moshi: Moshi): JSONObject {
        return JSONObject(moshi.adapter(Data::class.java).toJson(data))
    }

    data class Data(
        val id: String,
        val key: String?,
        val version: Long,
        val authToken: String,
        val deviceToken: String?,
        val deviceType: String,
        val devicePlatform: String,
        val bundleVersion: String,
        /* Whether the server should send messages about visitors */
        val trackVisitors: Boolean
    )

    companion object {
        /**
         * A null `firebaseToken` is passed on as a null `deviceToken`. Version, device type,
         * platform and bundle version are fixed values, and `trackVisitors` is always true here.
         */
        fun create(user: User, firebaseToken: String?): AgentConnectMessage {
            return AgentConnectMessage(
                data = Data(
                    user.id,
                    user.accountKey,
                    5,
                    user.authToken,
                    firebaseToken,
                    "mobile",
                    "android",
                    "3.13.2",
                    true
                )
            )
        }
    }
}
