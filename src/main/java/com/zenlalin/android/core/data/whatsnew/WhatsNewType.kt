/*
 * Defines the fixed set of "what's new" announcements as a sealed class whose cases are parcelable
 * data objects, so any case can be passed through a Parcel and still compare equal to its
 * singleton. Each case carries a version interval, a preference key, a date string and the
 * drawable and string resources for its image, title and description. None uses empty strings for
 * its interval, key and date but reuses the file-sharing image and text, so it still has valid
 * resources. Every interval is written by hand.
 */
package com.zenlalin.android.core.data.whatsnew

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import com.zenlalin.android.common.ui.R

/**
 * buttonRes defaults to null, so a case that passes only six arguments has no button text;
 * AiPriceChange is the only case that supplies one.
 */
sealed class WhatsNewType(
    val versionInterval: Pair<String, String>,
    val preferenceKey: String,
    val date: String,
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val buttonRes: Int? = null,
) : Parcelable {

    /**
     * All interval variables are set manually
     */

    @Parcelize data object None : WhatsNewType("" to "", "", "", R.drawable.img_whats_new_file_sharing, R.string.whats_new_share_extension_title, R.string.whats_new_share_extension_description)
    @Parcelize data object FileSharing : WhatsNewType("3.21" to "3.23", "preference.key.whats-news.file-sharing", "2022-05-19", R.drawable.img_whats_new_file_sharing, R.string.whats_new_share_extension_title, R.string.whats_new_share_extension_description)
    @Parcelize data object ShortcutsInNotifications : WhatsNewType("3.32" to "3.34", "preference.key.whats-news.shortcuts-in-notifications", "2022-12-09", R.drawable.img_shortcuts_in_notifications, R.string.whats_new_notification_actions_title, R.string.whats_new_notification_actions_description)
    @Parcelize data object GroupAndTagsInConversationList : WhatsNewType("3.35" to "3.37", "preference.key.whats-news.groups-and-tags", "2023-02-09", R.drawable.img_whats_new_groups_and_tags, R.string.whats_new_conversations_tags_title, R.string.whats_new_conversations_tags_description)
    /**
     * Reuses the file-sharing image, but takes its title and description from the usage banner
     * strings rather than the whats_new ones.
     */
    @Parcelize data object VisitorEngagementUsage : WhatsNewType("3.54" to "3.57", "preference.key.whats-news.visitor-engagement-usage", "2024-03-13", R.drawable.img_whats_new_file_sharing, R.string.zenlalin_usage_visitor_engagement_banner_title, R.string.zenlalin_usage_visitor_engagement_description)
    /**
     * Passes a seventh argument, the call-to-action string, which sets buttonRes to a non-null
     * value for this case.
     */
    @Parcelize data object AiPriceChange : WhatsNewType("5.00" to "5.99", "preference.key.whats-news.ai-price-change" , "2025-02-21", R.drawable.img_whats_new_ai_price_change, R.string.whats_new_cheaper_mira_title, R.string.whats_new_cheaper_mira_description, R.string.whats_new_cheaper_mira_cta)
}
