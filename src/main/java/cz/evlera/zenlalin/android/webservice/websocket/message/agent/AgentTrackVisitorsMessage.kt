/*
 * Sends agent.track_visitors with a bare boolean payload, rendered as the string true or false.
 */
package cz.evlera.zenlalin.android.webservice.websocket.message.agent

import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.webservice.websocket.message.common.Message

data class AgentTrackVisitorsMessage(
    val track: Boolean
) : Message("agent.track_visitors") {

    override fun toMessageObject(moshi: Moshi): String {
        return track.toString()
    }

}
