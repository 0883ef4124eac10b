/*
 * Turns relayed websocket events into stored usage changes. isEventRelevant lets only two event
 * types through to onEventReceived. That method maps each type to a UsageUpdateUseCase Completable
 * and passes it to the inherited launch.
 */
package com.zenlalin.android.core.domain.usage

import com.zenlalin.android.core.domain.common.WebSocketEventListener
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.webservice.websocket.event.usage.UsageUpdateEvent
import com.zenlalin.android.webservice.rest.data.WSEvent
import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackageResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UsageEventListener @Inject constructor(
    messageRelay: MessageRelay,
    private val usageUpdateUseCase: UsageUpdateUseCase
) : WebSocketEventListener(messageRelay) {

    override fun isEventRelevant(event: WSEvent): Boolean =
        event is UsageUpdateEvent || event is SubscriptionPackageResponse

    override fun onEventReceived(event: WSEvent) {
        when (event) {
            is UsageUpdateEvent -> {
                val usageProp = event.name
                // An update event without a usage count is dropped, even if it carries a limit.
                val used = event.usage ?: return
                // The limit may be null and is passed on unchanged. updateUsageFromEvent decides
                // per name whether it clears the stored limit, keeps it or ignores it.
                val limit = event.limit

                launch(usageUpdateUseCase.updateUsageFromEvent(usageProp, used, limit))
            }

            is SubscriptionPackageResponse -> {
                // A package response changes only limits, never used counts.
                launch(usageUpdateUseCase.updateUsageFromPackageResponse(event))
            }
        }
    }
}
