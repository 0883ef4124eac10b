/*
 * Names usage counters by string key. Every constant is a String except VISITOR_ENGAGEMENT_LIMIT.
 */
package com.zenlalin.android.webservice.rest.constants

object UsageConstants {
    const val SERVED_CONVERSATION: String = "served_conversation"
    const val CHATBOT_CONVERSATION: String = "bot_conversation"
    const val AI_CHATBOT_CONVERSATION_BONUS: String = "ai_conversation_bonus"
    const val VISITOR_ENGAGEMENT: String = "visitor_engagement"
    /**
     * This is the only numeric constant, a Long of 5, kept beside the key it is named after.
     */
    const val VISITOR_ENGAGEMENT_LIMIT: Long = 5
    const val AI_CHATBOT_CONVERSATION: String = "ai_conversation"
    const val AI_ASSIST: String = "ai_assist"
    const val AI_SOURCE_WEB_DATA: String = "ai_source_website_data"
    const val AI_SOURCE_WEB_COUNT: String = "ai_source_website_count"
    /**
     * The name says XML but the value says "feed", the same as the XML count key below.
     */
    const val AI_SOURCE_XML_DATA: String = "ai_source_feed_data"
    const val AI_SOURCE_XML_COUNT: String = "ai_source_feed_count"

    const val AI_CHATBOT_PREVIEW_MESSAGE_COUNT: String = "ai_preview_message_count"

}
