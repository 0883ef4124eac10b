/*
 * Copies an analytics event into a database row field for field, keeping dateMillis so the stored
 * event retains its time.
 */
package cz.evlera.zenlalin.android.mapper.analytics

import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticsEventData
import cz.evlera.zenlalin.android.database.entity.AnalyticsEntity
import cz.evlera.zenlalin.android.mapper.Mapper
import javax.inject.Inject

class AnalyticsDataToAnalyticsEntityMapper @Inject constructor() : Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity> {

    /**
     * No id is passed, so the entity uses its constructor default; the event's localId is never
     * copied here.
     */
    override fun map(input: ZenlalinAnalyticsEventData) = AnalyticsEntity(
            message = input.message,
            accountId = input.accountId,
            userId = input.userId,
            conversationId = input.conversationId,
            visitorId = input.visitorId,
            data = input.data,
            facility = input.facility,
            platform = input.platform,
            appVersion = input.appVersion,
            dateMillis = input.dateMillis
    )
}
