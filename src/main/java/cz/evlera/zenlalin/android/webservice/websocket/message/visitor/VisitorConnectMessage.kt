/*
 * Builds the visitor.connect message, whose Data payload Moshi turns into the JSONObject returned
 * by toMessageObject. A companion factory fills Data with fixed values for a simulated visitor,
 * taking only the account key, name and id from the caller.
 */
package cz.evlera.zenlalin.android.webservice.websocket.message.visitor

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.webservice.websocket.message.common.Message

import org.json.JSONObject

data class VisitorConnectMessage(
    val data: Data
) : Message("visitor.connect") {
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
        val variables: Map<String, Any>
    )

    companion object {
        fun createSimulatedVisitorMessage(
            accountKey: String,
            visitorName: String,
            visitorId: String
        ) : VisitorConnectMessage {
            // Both flags are passed in the variables map exactly as given here.
            val variables = mapOf<String, Any>(
                "simulated" to true,
                "onboarding" to 1
            )

            // Every field except id, key and name is fixed: triggerable is false and visits is 1.
            val data = Data(
                id = visitorId,
                agentAccountKey = accountKey,
                name = visitorName,
                lang = "en",
                userAgent = "",
                referer = "",
                domain = "chatvendor.example",
                pageUrl = "https://www.chatvendor.example",
                pageTitle = "ChatVendor",
                triggerable = false,
                bundleVersion = "3.13.2",
                visits = 1,
                variables = variables
            )

            return VisitorConnectMessage(data = data)
        }
    }

    /**
     * Only the Data fields are serialized, so the visitor.connect name given to Message is not
     * part of this object.
     */
    override fun toMessageObject(moshi: Moshi) = JSONObject(moshi.adapter(Data::class.java).toJson(data))

}
