/*
 * Builds the outgoing REST request from an analytics event by copying the event's payload fields
 * one for one.
 */
package cz.evlera.zenlalin.android.mapper.analytics

import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticsEventData
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.request.analytics.AnalyticsRequest
import javax.inject.Inject

class AnalyticsDataToAnalyticsRequestMapper @Inject constructor() : Mapper<ZenlalinAnalyticsEventData,
        AnalyticsRequest> {

    /**
     * dateMillis and localId are not sent, so the request carries neither the event's recorded
     * time nor its stored-row id.
     */
    override fun map(input: ZenlalinAnalyticsEventData) = AnalyticsRequest(
            message = input.message,
            accountId = input.accountId,
            userId = input.userId,
            conversationId = input.conversationId,
            visitorId = input.visitorId,
            data = input.data,
            facility = input.facility,
            platform = input.platform,
            appVersion = input.appVersion
    )
}
