// Stands in for Mixpanel's com.mixpanel.android.mpmetrics.MixpanelAPI and its People (the served
// versions lack the 4-argument getInstance; outside service): one instance per token that keeps the
// tracked events, the identified user and the people properties in memory, and sends nothing.
package com.mixpanel.android.mpmetrics

import android.content.Context
import org.json.JSONObject

class MixpanelAPI private constructor(val token: String, val options: MixpanelOptions) {
    /** Each tracked event's name and properties, oldest first. */
    val trackedEvents = mutableListOf<Pair<String, JSONObject?>>()
    var distinctId: String? = null
        private set
    val people = People()

    fun track(eventName: String, properties: JSONObject?) {
        trackedEvents.add(eventName to properties)
    }

    fun identify(distinctId: String, usePeople: Boolean) {
        if (distinctId != this.distinctId) people.properties.clear()
        this.distinctId = distinctId
    }

    class People {
        val properties = mutableMapOf<String, Any?>()

        fun set(propertyName: String, value: Any?) {
            properties[propertyName] = value
        }
    }

    companion object {
        private val instances = mutableMapOf<String, MixpanelAPI>()

        @JvmStatic
        fun getInstance(context: Context, token: String, trackAutomaticEvents: Boolean, options: MixpanelOptions): MixpanelAPI =
            synchronized(instances) { instances.getOrPut(token) { MixpanelAPI(token, options) } }
    }
}
