/*
 * Restores an analytics event from its stored row, reversing AnalyticsDataToAnalyticsEntityMapper.
 */
package cz.evlera.zenlalin.android.mapper.analytics

import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticsEventData
import cz.evlera.zenlalin.android.database.entity.AnalyticsEntity
import cz.evlera.zenlalin.android.mapper.Mapper
import javax.inject.Inject

class AnalyticsEntityToAnalyticsDataMapper @Inject constructor() : Mapper<AnalyticsEntity, ZenlalinAnalyticsEventData> {

    /**
     * The row's id becomes localId, which links the event back to its stored row;
     * AnalyticsDataToAnalyticsEntityMapper does not copy localId back.
     */
    override fun map(input: AnalyticsEntity) = ZenlalinAnalyticsEventData(
            localId = input.id,
            message = input.message,
            accountId = input.accountId,
            userId = input.userId,
            conversationId = input.conversationId,
            visitorId = input.visitorId,
            data = input.data,
            dateMillis = input.dateMillis,
            facility = input.facility,
            platform = input.platform,
            appVersion = input.appVersion
    )
}
