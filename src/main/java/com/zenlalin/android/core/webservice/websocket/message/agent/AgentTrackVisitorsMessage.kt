/*
 * Wraps a visitor-tracking flag as an agent.track_visitors message; toMessageObject returns the
 * plain text "true" or "false" without using Moshi.
 */
package com.zenlalin.android.core.webservice.websocket.message.agent

import com.zenlalin.android.core.webservice.websocket.message.common.Message
import com.squareup.moshi.Moshi

internal data class AgentTrackVisitorsMessage(
        val track: Boolean
) : Message("agent.track_visitors") {

    override fun toMessageObject(moshi: Moshi): String {
        return track.toString()
    }
}
