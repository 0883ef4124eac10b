package com.zenlalin.android.feature.subscription.upsell.featureset

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType

/**
 * The features a package card lists: title and description string resources and whether the
 * feature is limited in that package (null when nothing is said about it).
 */
val SubscriptionPackageType.featureSet: List<Triple<Int, Int, Boolean?>>
    get() = when (this) {
        SubscriptionPackageType.FREE -> listOf(
            Triple(R.string.upsell_usage_conversation_title, R.string.upsell_usage_conversation_free_description, true),
        )

        SubscriptionPackageType.STANDARD -> listOf(
            Triple(R.string.upsell_usage_conversation_title, R.string.upsell_usage_conversation_paid_description, null),
            Triple(R.string.upsell_chat_bot_title, R.string.upsell_chat_bot_description, true),
            Triple(R.string.upsell_tag_title, R.string.upsell_tag_description, null),
        )

        SubscriptionPackageType.PRO -> listOf(
            Triple(R.string.upsell_usage_conversation_title, R.string.upsell_usage_conversation_paid_description, null),
            Triple(R.string.upsell_chat_bot_title, R.string.upsell_chat_bot_description, null),
            Triple(R.string.upsell_tag_title, R.string.upsell_tag_description, null),
            Triple(R.string.upsell_conversation_transcript_title, R.string.upsell_conversation_transcript_description, null),
            Triple(R.string.upsell_visitor_chat_engagement_title, R.string.upsell_visitor_chat_engagement_description, null),
        )

        else -> emptyList()
    }

/**
 * The line under a package card's title; only the top package has one.
 */
val SubscriptionPackageType.descriptionRes: Int?
    get() = when (this) {
        SubscriptionPackageType.PRO -> R.string.upsell_ultimate_package_description
        else -> null
    }
