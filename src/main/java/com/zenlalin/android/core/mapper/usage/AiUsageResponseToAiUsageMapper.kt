/*
 * Converts a usage response into an AiUsage value, copying each limit and used pair into its
 * matching UsageType wrapper without changing any number. The mapper holds no state, so one
 * injected instance can serve every call.
 */
package com.zenlalin.android.core.mapper.usage

import com.zenlalin.android.core.data.usage.AiUsage
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.usage.AiUsageResponse

import javax.inject.Inject

/**
 * Pairs are matched by position in the code, not by name: sourceFeeds fills AiSourceXml,
 * sourceFeedData fills AiSourceXmlData, and sourceWebsites and sourceWebsiteData fill the two
 * AiSourceWeb types.
 */
class AiUsageResponseToAiUsageMapper @Inject constructor() : Mapper<AiUsageResponse, AiUsage> {

    /**
     * Each group's limit and used values are passed through as they are, so a response with used 3
     * and limit 10 gives a UsageType with the same 3 and 10.
     */
    override fun map(input: AiUsageResponse): AiUsage {
        return AiUsage(
            aiChatbotConversation = UsageType.AiChatbotConversations(
                limit = input.conversations.limit,
                used = input.conversations.used
            ),
            aiChatbotBonusConversations = UsageType.AiChatbotBonusConversations(
                limit = input.bonusConversations.limit,
                used = input.bonusConversations.used
            ),
            aiPreviewMessages = UsageType.AiPreviewMessages(
                limit = input.previewMessages.limit,
                used = input.previewMessages.used
            ),
            aiSourceXml = UsageType.AiSourceXml(limit = input.sourceFeeds.limit, used = input.sourceFeeds.used),
            aiSourceXmlData = UsageType.AiSourceXmlData(
                limit = input.sourceFeedData.limit,
                used = input.sourceFeedData.used
            ),
            aiSourceWeb = UsageType.AiSourceWeb(
                limit = input.sourceWebsites.limit,
                used = input.sourceWebsites.used
            ),
            aiSourceWebData = UsageType.AiSourceWebData(
                limit = input.sourceWebsiteData.limit,
                used = input.sourceWebsiteData.used
            ),
        )
    }
}
