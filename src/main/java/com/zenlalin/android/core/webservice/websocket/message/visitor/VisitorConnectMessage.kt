/*
 * Builds the outgoing visitor connect message. The nested Data record holds the visitor fields,
 * and toMessageObject turns it into a JSONObject by having Moshi serialise Data to text and
 * parsing that text again. The companion factory fills Data with fixed values for a simulated
 * visitor.
 */
package com.zenlalin.android.core.webservice.websocket.message.visitor

import com.zenlalin.android.core.webservice.websocket.message.common.Message
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import org.json.JSONObject

internal data class VisitorConnectMessage(
    val data: Data,
) : Message("visitor.connect") {
    /**
     * Only the Data payload goes into the JSON object. The "visitor.connect" string given to
     * Message is not added here.
     */
    override fun toMessageObject(moshi: Moshi): JSONObject =
        JSONObject(moshi.adapter(Data::class.java).toJson(data))

    data class Data(
        val id: String?,
        @Json(name = "key") val agentAccountKey: String,
        val name: String?,
        val lang: String?,
        val userAgent: String?,
        val referer: String?,
        val domain: String?,
        val pageUrl: String?,
        val pageTitle: String?,
        val triggerable: Boolean,
        val bundleVersion: String,
        val visits: Int,
        val variables: Map<String, Any>,
    )

    companion object {
        // Only the account key, name and id come from the caller. visitorId may be null. All other
        // fields are constants, including visits = 1 and variables {simulated: true, onboarding:
        // 1}.
        fun createSimulatedVisitorMessage(
            accountKey: String,
            visitorName: String,
            visitorId: String?,
        ): VisitorConnectMessage =
            VisitorConnectMessage(
                Data(
                    agentAccountKey = accountKey,
                    name = visitorName,
                    id = visitorId,
                    lang = "en",
                    userAgent = "",
                    referer = "",
                    domain = "chatvendor.example",
                    pageUrl = "https://www.chatvendor.example",
                    pageTitle = "ChatVendor",
                    triggerable = false,
                    bundleVersion = "5.09.2",
                    visits = 1,
                    variables =
                        mapOf(
                            "simulated" to true,
                            "onboarding" to 1,
                        ),
                ),
            )
    }
}
