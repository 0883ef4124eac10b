/*
 * Lists each what's-new announcement as a parcelable singleton that carries its pages, an optional
 * pair of version strings, a preference key and a date string. Each object passes its own fixed
 * values to the sealed constructor, so callers read everything through the four shared properties.
 * The objects keep no other state.
 */
package com.zenlalin.android.core.data.onboarding

import android.os.Parcelable
import com.zenlalin.android.common.ui.R
import kotlinx.parcelize.Parcelize

/**
 * Every subclass is a data object, so each type exists as exactly one instance, and equality and
 * toString come from the object's name.
 */
sealed class WhatsNewType(
    val news: List<WhatsNew>,
    val versionInterval: Pair<String, String>?,
    val preferenceKey: String,
    val date: String
) : Parcelable {

    /**
     * For an object, Parcelize writes no fields, and reading the parcel gives back this same
     * instance.
     */
    @Parcelize
    data object FileSharing : WhatsNewType(listOf(
            WhatsNew(
                imageRes = R.drawable.img_whats_new_file_sharing,
                titleRes = R.string.whats_new_share_extension_title,
                descriptionRes = R.string.whats_new_share_extension_description
            )
        ), "3.21" to "3.23",
        preferenceKey = "preference.key.whats-news.file-sharing",
        date = "2022-05-19"
    )

    /**
     * Uses positional arguments for the pages and the version pair, the same as FileSharing.
     */
    @Parcelize
    data object ShortcutsInNotifications : WhatsNewType(listOf(
        WhatsNew(
            imageRes = R.drawable.img_shortcuts_in_notifications,
            titleRes = R.string.whats_new_notification_actions_title,
            descriptionRes = R.string.whats_new_notification_actions_description
        )
    ), "3.32" to "3.34",
        preferenceKey = "preference.key.whats-news.shortcuts-in-notifications",
        date = "2022-12-09"
    )

    @Parcelize
    data object GroupAndTagsInConversationList : WhatsNewType(listOf(
        WhatsNew(
            imageRes = R.drawable.img_whats_new_groups_and_tags,
            titleRes = R.string.whats_new_conversations_tags_title,
            descriptionRes = R.string.whats_new_conversations_tags_description
        )
    ), "3.35" to "3.37",
        preferenceKey = "preference.key.whats-news.groups-and-tags",
        date = "2023-02-09"
    )

    /**
     * This is the only type that has more than one page. The five WhatsNew entries are listed in
     * their intended display order.
     */
    @Parcelize
    data object Chatbot : WhatsNewType(
        news = listOf(
            WhatsNew(
                imageRes = R.drawable.img_chatbot_onboarding_1,
                titleRes = R.string.chatbot_onboarding_1_title,
                descriptionRes = R.string.chatbot_onboarding_1_description,
            ),
            WhatsNew(
                imageRes = R.drawable.img_chatbot_onboarding_2,
                titleRes = R.string.chatbot_onboarding_2_title,
                descriptionRes = R.string.chatbot_onboarding_2_description,
            ),
            WhatsNew(
                imageRes = R.drawable.img_chatbot_onboarding_3,
                titleRes = R.string.chatbot_onboarding_3_title,
                descriptionRes = R.string.chatbot_onboarding_3_description
            ),
            WhatsNew(
                imageRes = R.drawable.img_chatbot_onboarding_4,
                titleRes = R.string.chatbot_onboarding_4_title,
                descriptionRes = R.string.chatbot_onboarding_4_description
            ),
            WhatsNew(
                imageRes = R.drawable.img_chatbot_onboarding_5,
                titleRes = R.string.chatbot_onboarding_5_title,
                descriptionRes = R.string.chatbot_onboarding_5_description
            )
        ),
        versionInterval = null,
        preferenceKey = "preference.key.chabot.onboarding.seen",
        date = "2022-03-09"
    )

    /**
     * It reuses the file-sharing image but has its own title and description.
     */
    @Parcelize
    data object VisitorEngagementUsage : WhatsNewType(listOf(
        WhatsNew(
            imageRes = R.drawable.img_whats_new_file_sharing,
            titleRes = R.string.zenlalin_usage_visitor_engagement_banner_title,
            descriptionRes = R.string.zenlalin_usage_visitor_engagement_description
        )
    ), "3.54" to "3.57",
        preferenceKey = "preference.key.whats-news.visitor-engagement-usage",
        date = "2024-03-13"
    )

    /**
     * This is the only type that sets buttonRes. In all the other pages buttonRes is left as null.
     */
    @Parcelize data object FacebookInFreePackage : WhatsNewType(listOf(
        WhatsNew(
            imageRes = R.drawable.img_whats_new_facebook_in_free_package,
            titleRes = R.string.whats_new_conversations_facebook_in_free_package_title,
            descriptionRes = R.string.whats_new_conversations_facebook_in_free_package_description,
            buttonRes = R.string.whats_new_conversations_facebook_in_free_package_cta
        )
    ), "3.58" to "3.62",
        preferenceKey = "preference.key.whats-news.facebook-in-free-package",
        date = "2024-05-01"
    )
}
