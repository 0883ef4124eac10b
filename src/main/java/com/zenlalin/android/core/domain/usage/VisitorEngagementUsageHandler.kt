/*
 * Keeps a visitor engagement counter in FastStorage and publishes each change as a usage update
 * event on the message relay's inbound stream. Resets and increments both write the stored count
 * that visitorEngagementUsage reads back.
 */
package com.zenlalin.android.core.domain.usage

import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.webservice.websocket.event.usage.UsageUpdateEvent
import java.util.Calendar
import javax.inject.Inject

class VisitorEngagementUsageHandler @Inject constructor(
    private val fastStorage: FastStorage,
    private val messageRelay: MessageRelay
) {
    /**
     * Compares only the Calendar month index, which is stored alongside the count. A forced reset
     * also emits an event, while a month-change reset stays silent.
     */
    fun resetVisitorEngagementIfNewMonthStarts(enforce: Boolean = false) {
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        if (enforce || fastStorage.visitorEngagementUsedResetMonth != currentMonth) {
            fastStorage.visitorEngagementUsedResetMonth = currentMonth
            fastStorage.visitorEngagementUsed = 0
            if (enforce) {
                sendVisitorEngagementEvent()
            }
        }
    }

    fun increaseVisitorEngagementUsage() {
        // Increments before publishing, so the event carries the new value: a stored 4 becomes 5,
        // and the event reports 5.
        fastStorage.visitorEngagementUsed = fastStorage.visitorEngagementUsed + 1

        sendVisitorEngagementEvent()
    }

    private fun sendVisitorEngagementEvent() {
        val event = createUsageEvent(
            visitorEngagementUsage
        )
        messageRelay.inboundMessages.accept(event)
    }

    /**
     * The limit is always null, so the event carries only the count under the visitor_engagement
     * name.
     */
    private fun createUsageEvent(usage: Long) = UsageUpdateEvent(
        limit = null,
        usage = usage,
        name = "visitor_engagement"
    )

    val visitorEngagementUsage: Long
        get() = fastStorage.visitorEngagementUsed
}
