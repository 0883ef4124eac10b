/*
 * Turns a UsageType into the parts of an upsell prompt: which upsell applies, a refreshed copy of
 * the usage, and the title, banner, description and button texts. getUpsellForUsage picks the
 * UpSellType, and getDescriptionText takes an UpSellType whose presence or absence switches
 * between two wordings. getUpdatedUsage swaps the given usage for the matching entry from
 * UsageGetUseCase, so counts can be refreshed before texts are built. Only the two
 * Single-returning methods call other use cases; the text methods read string resources directly.
 */
package com.zenlalin.android.core.domain.usage

import android.content.Context
import android.text.Spanned
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.domain.aireplyassistant.AiReplyAssistantUseCase
import com.zenlalin.android.core.util.KOptional
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class UsageUpsellUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val aiReplyAssistantUseCase: AiReplyAssistantUseCase,
    private val usageGetUseCase: UsageGetUseCase
) {
    /**
     * Only a usage with a non-null limit gets an upsell. An unlimited usage, and any type not
     * listed here such as AiPreviewMessages or the AI source types, yields an empty KOptional. The
     * AI reply assistant case defers to AiReplyAssistantUseCase rather than returning a fixed
     * type.
     */
    fun getUpsellForUsage(usage: UsageType): Single<KOptional<UpSellType>> = when {
        usage is UsageType.Conversations && usage.limit != null ->
            Single.just(KOptional(UpSellType.CONVERSATION_LIMIT))
        usage is UsageType.ChatbotConversations && usage.limit != null ->
            Single.just(KOptional(UpSellType.CHATBOT_CONVERSATIONS_USAGE_LIMIT))
        usage is UsageType.AiReplyAssistant && usage.limit != null ->
            aiReplyAssistantUseCase.getAiReplyUsageUpsellForCurrentPackage().map { KOptional(it) }
        usage is UsageType.VisitorEngagement && usage.limit != null ->
            Single.just(KOptional(UpSellType.VISITOR_CHAT_ENGAGEMENT))
        usage is UsageType.AiChatbotConversations && usage.limit != null ->
            Single.just(KOptional(UpSellType.AI_CHATBOT_CONVERSATIONS_USAGE_LIMIT))
        else -> Single.just(KOptional())
    }

    /**
     * Fetches the usage response, with its default fallback, and returns the field of the same
     * subtype as the argument. The argument only selects the field, and its own counts are
     * discarded. The bonus and AI source types have no field in the response, so they come back
     * unchanged.
     */
    fun getUpdatedUsage(usage: UsageType): Single<UsageType> =
        usageGetUseCase.getUsageWithDefaultFallback().map { response ->
            when (usage) {
                is UsageType.Conversations -> response.conversationUsage
                is UsageType.ChatbotConversations -> response.chatbotConversationUsage
                is UsageType.AiReplyAssistant -> response.aiReplyAssistantUsage
                is UsageType.VisitorEngagement -> response.visitorEngagementUsage
                is UsageType.AiChatbotConversations -> response.aiChatbotConversationUsage
                is UsageType.AiPreviewMessages -> response.aiPreviewMessages
                is UsageType.AiChatbotBonusConversations, is UsageType.AiSourceXml, is UsageType.AiSourceXmlData,
                is UsageType.AiSourceWeb, is UsageType.AiSourceWebData -> usage
            }
        }

    fun getTitleText(usage: UsageType): String = context.getString(usage.titleRes)

    /**
     * Only VisitorEngagement and Conversations have a banner; every other type returns null.
     */
    fun getBannerText(usage: UsageType, isFromConversation: Boolean): String? = when {
        usage is UsageType.VisitorEngagement ->
            context.getString(R.string.zenlalin_usage_visitor_engagement_banner_title)
        // The almost-reached check runs first, so if both checks hold, the almost-reached banner
        // wins. Both limit variants apply only when opened from a conversation; otherwise the
        // plain used-count banner is shown.
        usage is UsageType.Conversations -> if (isFromConversation && usage.isLimitAlmostReached()) {
            context.getString(
                R.string.upsell_usage_conversation_banner_almost_reached_title_2,
                usage.used.toString(),
                usage.limit.toString()
            )
        } else if (isFromConversation && usage.isLimitReached()) {
            context.getString(R.string.upsell_usage_conversation_banner_reached_title_2)
        } else {
            context.getString(R.string.upsell_usage_conversation_banner_title, usage.used.toString())
        }
        else -> null
    }

    /**
     * A null upsellType selects the no-upsell wording in the Conversations and fallback branches.
     * ChatbotConversations ignores it and branches on subscriptionPackage instead.
     */
    fun getDescriptionText(
        usage: UsageType,
        upsellType: UpSellType?,
        isFromConversation: Boolean,
        subscriptionPackage: SubscriptionPackageType
    ): Spanned = when {
        usage is UsageType.VisitorEngagement -> {
            context.getString(R.string.zenlalin_usage_visitor_engagement_description)
                .asHtml()
        }
        // Uses the same precedence as getBannerText: almost reached comes before reached, and both
        // apply only from a conversation.
        usage is UsageType.Conversations -> if (isFromConversation && usage.isLimitAlmostReached()) {
            context.getString(
                R.string.upsell_usage_conversation_almost_reached_description_2
            ).asHtml()
        } else if (isFromConversation && usage.isLimitReached()) {
            context.getString(
                R.string.upsell_usage_conversation_reached_description_2
            ).asHtml()
        } else {
            // With an upsell, the type's description is formatted with the used count. Without
            // one, a fixed paid-plan string is used.
            if (upsellType != null) {
                context.getString(usage.description, usage.used).asHtml()
            } else {
                context.getString(R.string.upsell_usage_conversation_paid_description).asHtml()
            }
        }
        // Only the FREE package uses the type's own description; any other package gets the paid
        // text formatted with the limit.
        usage is UsageType.ChatbotConversations -> if (subscriptionPackage == SubscriptionPackageType.FREE) {
            context.getString(usage.description).asHtml()
        } else {
            context.getString(
                R.string.zenlalin_usage_chatbot_conversations_v7_paid_description,
                usage.limit.toString()
            ).asHtml()
        }
        else -> if (upsellType == null) {
            // Without an upsell, the description is formatted with the type's usage text. With
            // one, it is used unformatted.
            context.getString(usage.description, usage.getUsageText(context)).asHtml()
        } else {
            context.getString(usage.description).asHtml()
        }
    }

    /**
     * Returns the (positive, negative) button labels. At least one is always non-null, because a
     * null positive label forces a negative one.
     */
    fun getButtonConfiguration(
        usage: UsageType,
        chatStartConfig: ChatStartConfig?,
        offerUpgrade: Boolean,
        isFromConversation: Boolean
    ): Pair<String?, String?> {
        // A start-chat button is offered only when a chat config exists and an upgrade may be
        // offered.
        val positiveText = if (chatStartConfig != null && offerUpgrade) {
            context.getString(R.string.upsell_usage_visitor_engagement_button_start_chat)
        } else {
            null
        }

        // The reply label for an almost-reached conversation limit takes precedence. Otherwise
        // cancel appears only when there is no positive button. For example, a
        // ChatbotConversations usage with a chatStartConfig and offerUpgrade true yields (start
        // chat, null); with offerUpgrade false it yields (null, cancel).
        val negativeText = when {
            usage is UsageType.Conversations &&
                isFromConversation &&
                usage.isLimitAlmostReached() ->
                context.getString(R.string.upsell_usage_conversation_chat_button_reply_2)
            positiveText == null ->
                context.getString(R.string.general_cancel)
            else -> null
        }

        return positiveText to negativeText
    }
}
