/*
 * Copies an in-memory analytics event into its database entity, field by field with no conversion.
 * It is the storage direction of a pair with the entity-to-data mapper. The event's id is not
 * passed on, so the entity does not receive the in-memory id.
 */
package com.zenlalin.android.core.mapper.analytics

import com.zenlalin.android.core.data.analytics.ZenlalinAnalyticsEventData
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.AnalyticsEntity
import javax.inject.Inject

class AnalyticsDataToAnalyticsEntityMapper @Inject constructor() :
    Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity> {
    override fun map(input: ZenlalinAnalyticsEventData): AnalyticsEntity =
        input.run {
            // Named arguments tie each value to its field, so a change in the entity constructor's
            // parameter order cannot shift values between fields.
            AnalyticsEntity(
                conversationId = conversationId,
                visitorId = visitorId,
                data = data,
                message = message,
                facility = facility,
                platform = platform,
                appVersion = appVersion,
                dateMillis = dateMillis,
                environment = environment
            )
        }
}
