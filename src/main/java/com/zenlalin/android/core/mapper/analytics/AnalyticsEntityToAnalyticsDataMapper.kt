/*
 * Rebuilds the in-memory analytics event from a stored entity, the reverse of the data-to-entity
 * mapper. Unlike that direction, the stored id is carried over, so the caller can tell which
 * stored row each event came from.
 */
package com.zenlalin.android.core.mapper.analytics

import com.zenlalin.android.core.data.analytics.ZenlalinAnalyticsEventData
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.AnalyticsEntity
import javax.inject.Inject

class AnalyticsEntityToAnalyticsDataMapper @Inject constructor() : Mapper<AnalyticsEntity, ZenlalinAnalyticsEventData> {
    override fun map(input: AnalyticsEntity): ZenlalinAnalyticsEventData = input.run {
        ZenlalinAnalyticsEventData(
            id = id,
            message = message,
            conversationId = conversationId,
            visitorId = visitorId,
            data = data,
            dateMillis = dateMillis,
            environment = environment,
            facility = facility,
            platform = platform,
            appVersion = appVersion
        )
    }
}
