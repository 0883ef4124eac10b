/*
 * Turns a stored feature usage row into its in-memory form, copying its id, event name and
 * creation time.
 */
package com.zenlalin.android.core.mapper.analytics.featureusage

import com.zenlalin.android.core.data.analytics.FeatureUsage
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.FeatureUsageEntity
import javax.inject.Inject

class FeatureUsageEntityFeatureUsageMapper @Inject constructor() : Mapper<FeatureUsageEntity, FeatureUsage> {
    /**
     * The arguments are positional, so they must follow FeatureUsage's constructor order: id,
     * event name, then creation time.
     */
    override fun map(input: FeatureUsageEntity): FeatureUsage =
        FeatureUsage(
            input.id,
            input.eventName,
            input.createdMillis
        )
}
