/*
 * Flattens an auto-message statistics response into the app model by copying five fields: the
 * unique-trigger and reaction values with their trend percentages, and the last update time.
 */
package com.zenlalin.android.core.mapper.chatbot.statistics

import com.zenlalin.android.core.data.chatbot.statistics.AutoMessageStatistics
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.AutoMessageStatisticsResponse
import javax.inject.Inject

class AutoMessageStatisticsResponseToAutoMessageStatisticsMapper @Inject constructor() : Mapper<AutoMessageStatisticsResponse, AutoMessageStatistics> {

    /**
     * The arguments are positional, so their order must match the AutoMessageStatistics
     * constructor. If two arguments share a type, swapping them would not be caught by the
     * compiler.
     */
    override fun map(input: AutoMessageStatisticsResponse): AutoMessageStatistics = AutoMessageStatistics(
        input.summary.triggeredUnique.value,
        input.summary.triggeredUnique.trendPercentage,
        input.summary.reactions.value,
        input.summary.reactions.trendPercentage,
        input.lastUpdate
    )
}
