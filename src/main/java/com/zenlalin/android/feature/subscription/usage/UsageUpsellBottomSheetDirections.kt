/*
 * Lists the global navigation actions reachable from the usage upsell bottom sheet. Every function
 * forwards its arguments unchanged to the function of the same name in NavigationMainDirections
 * and returns the NavDirections that call produces. The private constructor leaves the companion
 * functions as the only entry point, and no state is kept between calls.
 */
package com.zenlalin.android.feature.subscription.usage

import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.appupdate.InAppUpdateScope
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.data.visitor.VisitorProfileDto
import com.zenlalin.android.core.data.whatsnew.WhatsNewType
import com.zenlalin.android.core.steponboarding.StepOnboardingType
import com.zenlalin.android.feature.NavigationMainDirections

class UsageUpsellBottomSheetDirections private constructor() {
    companion object {
        /**
         * Both flags default to false, so a call with no arguments still passes two explicit false
         * values through.
         */
        fun actionGlobalToAppStartFragment(
            navigatedFromLogout: Boolean = false,
            wasLogoutForced: Boolean = false,
        ): NavDirections = NavigationMainDirections.actionGlobalToAppStartFragment(navigatedFromLogout, wasLogoutForced)

        fun actionGlobalToConversations(): NavDirections = NavigationMainDirections.actionGlobalToConversations()

        fun actionGlobalToAgent(highlightProfilePicture: Boolean = false):
            NavDirections = NavigationMainDirections.actionGlobalToAgent(highlightProfilePicture)

        fun actionGlobalToWhatsNewBottomSheet(news: WhatsNewType): NavDirections =
                NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news)

        fun actionGlobalToStepOnboardingBottomSheet(stepOnboarding: StepOnboardingType):
            NavDirections = NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(stepOnboarding)

        /**
         * Only selectedTags is required. The three nullable strings default to null and are
         * forwarded in the same order.
         */
        fun actionGlobalToTagSelectBottomSheetFragment(
            selectedTags: Array<String>,
            conversationId: String? = null,
            contactId: String? = null,
            overrideResultKey: String? = null,
        ): NavDirections = NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(selectedTags, conversationId, contactId, overrideResultKey)

        fun actionGlobalToChatTransferFragment(conversationId: String,
                currentlySelected: Array<String>): NavDirections =
                NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId, currentlySelected)

        fun actionGlobalToEmailTranscriptDialog(conversationId: String,
                visitorEmail: String?): NavDirections =
                NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId, visitorEmail)

        fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
                NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

        /**
         * startConfig is non-null here, while the usage sheet action below accepts a nullable
         * ChatStartConfig.
         */
        fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
                NavigationMainDirections.actionGlobalToChat(startConfig)

        /**
         * The interval list and the preselected interval are forwarded as given. Nothing here
         * checks that preselectedInterval appears in intervals.
         */
        fun actionGlobalToIntervalPicker(
            intervals: Array<SearchInterval>,
            preselectedInterval: SearchInterval,
            overrideResultKey: String? = null,
        ): NavDirections = NavigationMainDirections.actionGlobalToIntervalPicker(intervals, preselectedInterval, overrideResultKey)

        fun actionGlobalToAppleSubscription(): NavDirections =
                NavigationMainDirections.actionGlobalToAppleSubscription()

        fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
                NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

        fun actionGlobalToContactHub(): NavDirections =
                NavigationMainDirections.actionGlobalToContactHub()

        /**
         * upsellContext defaults to UpsellContext.NONE, the same default that
         * UsageUpsellBottomSheetArgs uses.
         */
        fun actionGlobalToSubscriptionUpsellBottomSheet(source: SubscriptionUpsellSource,
                upsellContext: UpsellContext = UpsellContext.NONE): NavDirections =
                NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(source,
                upsellContext)

        fun actionGlobalToFilledContactProperty(
            filledProperties: Array<ContactPropertyInContact>,
            contactId: String,
        ): NavDirections = NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

        /**
         * Both parameters are nullable and default to null, so the function also accepts a call
         * with neither a dto nor a contactId.
         */
        fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null,
                contactId: String? = null): NavDirections =
                NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

        /**
         * Takes the same four values, with the same nullability and defaults, as the fields of
         * UsageUpsellBottomSheetArgs. chatStartConfig has no default and must be passed, even as
         * null.
         */
        fun actionGlobalToUsageBottomSheet(
            usage: UsageType,
            chatStartConfig: ChatStartConfig?,
            upsellContext: UpsellContext = UpsellContext.NONE,
            isFromConversation: Boolean = false,
        ): NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(usage, chatStartConfig, upsellContext, isFromConversation)

        /**
         * Both identifiers are optional and default to null. They are forwarded positionally,
         * chatbotId first.
         */
        fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String?
                = null): NavDirections =
                NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

        fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType):
            NavDirections = NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
    }
}
