/*
 * Describes every banner that can sit above an open conversation, where each variant fixes the
 * icon, the optional tints and the title, description and button string resources that a view
 * reads to draw it. The sealed class takes all display data in its constructor, so each subclass
 * only picks resource ids. Most variants are singletons with no state. Three variants carry data:
 * a Play in-app update's info and manager, a chatbot limit, and conversation usage that decides
 * which texts appear. A null resource field means the banner has no such element.
 */
package com.zenlalin.android.core.domain.conversation.open

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.usage.UsageType

/**
 * All seven display fields are read-only and set once at construction. Only iconRes is required;
 * the rest default to null, so a variant supplies just what it shows.
 */
sealed class OpenConversationBannerType(
    @DrawableRes val iconRes: Int,
    @ColorRes val iconTint: Int? = null,
    @ColorRes val backgroundTint: Int? = null,
    @StringRes val titleRes: Int? = null,
    @StringRes val descriptionRes: Int? = null,
    @StringRes val positiveButtonRes: Int? = null,
    @StringRes val negativeButtonRes: Int? = null,
) {

    /**
     * Has only the info icon, with no tints, texts or buttons.
     */
    data object None : OpenConversationBannerType(
        iconRes = R.drawable.ic_info_filled
    )

    /**
     * Shares the icon, white tint and yellow background with both past-due variants. It has no
     * title or negative button, and it reuses CommonPastDue's positive button string.
     */
    data object ConversationAutomaticallyResolvedType : OpenConversationBannerType(
        iconRes = R.drawable.ic_info_filled,
        iconTint = R.color.white_constant,
        backgroundTint = R.color.yellow_400_constant,
        descriptionRes = R.string.conversations_auto_close_banner_message,
        positiveButtonRes = R.string.upsell_agent_limited_access_button,
    )

    /**
     * Uses the same layout as the auto-resolved banner, with its own description and button text.
     */
    data object StripePastDue : OpenConversationBannerType(
        iconRes = R.drawable.ic_info_filled,
        iconTint = R.color.white_constant,
        backgroundTint = R.color.yellow_400_constant,
        descriptionRes = R.string.open_conversation_banner_past_due_stripe,
        positiveButtonRes = R.string.open_conversation_banner_past_due_stripe_button_text,
    )

    data object CommonPastDue : OpenConversationBannerType(
        iconRes = R.drawable.ic_info_filled,
        iconTint = R.color.white_constant,
        backgroundTint = R.color.yellow_400_constant,
        descriptionRes = R.string.auto_renewal_failed_banner_message,
        positiveButtonRes = R.string.upsell_agent_limited_access_button,
    )

    /**
     * iconRes is passed positionally and both tints stay null. appUpdateInfo may be null, but the
     * manager is required; data-class equality compares both.
     */
    data class NewZenlalinVersionAvailable (
        val appUpdateInfo: AppUpdateInfo?, val appUpdateManager: AppUpdateManager,
    ) : OpenConversationBannerType(R.drawable.ic_zenlalin_circle_primary_light, titleRes = R.string.soft_update_title, descriptionRes = R.string.soft_update_description, positiveButtonRes = R.string.product_news_chip_update, negativeButtonRes = R.string.in_app_conversation_onboarding_banner_button_later)

    /**
     * limit is only stored here, and the banner texts stay fixed whatever its value.
     */
    data class ChatbotConversationLimitReached (
        val limit: Long?,
    ) : OpenConversationBannerType(R.drawable.ic_zenlalin_circle_primary_light,
        titleRes = R.string.chatbot_conversation_limit_banner_title,
        descriptionRes = R.string.chatbot_conversation_limit_banner_description,
        positiveButtonRes = R.string.chatbot_conversation_limit_banner_increase_limit,
        negativeButtonRes = R.string.in_app_conversation_onboarding_banner_button_dismiss)

    /**
     * Has its own chatbot icon and blue background, and is the only singleton with a negative
     * button.
     */
    data object InAppOnBoarding : OpenConversationBannerType(
        iconRes = R.drawable.ic_chatbot,
        iconTint = R.color.white_constant,
        backgroundTint = R.color.blue_500,
        descriptionRes = R.string.in_app_conversation_onboarding_banner_message,
        positiveButtonRes = R.string.in_app_conversation_onboarding_banner_button_show_tips,
        negativeButtonRes = R.string.in_app_conversation_onboarding_banner_button_later,
    )

    /**
     * Title and description are picked at construction by testing isLimitReached, then the 95
     * check, then the 90 check, with the first true one winning. For example, if the limit is not
     * reached but the 95 check is true, the banner gets the 95 texts and the upgrade-now button.
     * The negative button depends only on the 90 check: it is null when that check returns true
     * and present otherwise.
     */
    data class ConversationUsageLimit(val usage: UsageType.Conversations) : OpenConversationBannerType(
        iconRes = R.drawable.ic_tada,
        titleRes =
        if (usage.isLimitReached()) R.string.open_conversation_banner_conversation_usage_100_title
        else if (usage.is95PercentOfLimitReached()) R.string.open_conversation_banner_conversation_usage_95_title
        else if (usage.is90PercentOfLimitReached()) R.string.open_conversation_banner_conversation_usage_90_title
        else R.string.open_conversation_banner_conversation_usage_75_title,
        descriptionRes =
        if (usage.isLimitReached()) R.string.open_conversation_banner_conversation_usage_100_description
        else if (usage.is95PercentOfLimitReached()) R.string.open_conversation_banner_conversation_usage_95_description
        else if (usage.is90PercentOfLimitReached()) R.string.open_conversation_banner_conversation_usage_90_description
        else R.string.open_conversation_banner_conversation_usage_75_description,
        positiveButtonRes =
        if (usage.isLimitReached()) R.string.open_conversation_banner_conversation_usage_button_get_more_conversations
        else R.string.open_conversation_banner_conversation_usage_button_upgrade_now,
        negativeButtonRes = if (usage.is90PercentOfLimitReached()) null else R.string.onboarding_notifications_button_negative,
    )
}
