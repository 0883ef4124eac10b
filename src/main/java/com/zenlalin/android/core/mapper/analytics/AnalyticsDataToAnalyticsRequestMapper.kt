/*
 * Builds the REST analytics request from an analytics event plus two caller-supplied strings. Most
 * fields copy across unchanged, environment is sent under the name dataEnvironment, and the
 * event's id and dateMillis are not sent.
 */
package com.zenlalin.android.core.mapper.analytics

import com.zenlalin.android.core.data.analytics.ZenlalinAnalyticsEventData
import com.zenlalin.android.core.mapper.MapperWithTwoParams
import com.zenlalin.android.webservice.rest.data.request.analytics.AnalyticsRequest
import javax.inject.Inject

class AnalyticsDataToAnalyticsRequestMapper @Inject constructor() :
    MapperWithTwoParams<ZenlalinAnalyticsEventData, String, String, AnalyticsRequest> {

    /**
     * @param [firstParam] : key
     * @param [secondParam] : licenseId
     */
    override fun map(
        input: ZenlalinAnalyticsEventData,
        firstParam: String,
        secondParam: String
    ): AnalyticsRequest =
        input.run {
            // The two strings cross over: firstParam, documented as key, fills userId, and
            // secondParam, the licenseId, fills accountId. Both are String, so arguments swapped
            // at the call site would compile and silently swap these fields.
            AnalyticsRequest(
                message = message,
                accountId = secondParam,
                userId = firstParam,
                conversationId = conversationId,
                visitorId = visitorId,
                data = data,
                facility = facility,
                platform = platform,
                appVersion = appVersion,
                dataEnvironment = environment
            )
        }
}
