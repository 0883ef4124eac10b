/*
 * Provides the tag selection bottom sheet with navigation actions that open screens shared across
 * the whole navigation graph. Each function in the companion object passes its arguments unchanged
 * and in the same order to the matching NavigationMainDirections function. It returns the
 * NavDirections that call builds, which callers hand to a navigation controller. Defaults are
 * resolved here before forwarding, so a caller that omits an argument gets this file's default
 * value.
 */
package com.zenlalin.android.feature.tag.select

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

/**
 * The private constructor stops the class from being instantiated, so all use goes through the
 * companion object's functions.
 */
class TagSelectBottomSheetFragmentDirections private constructor() {
    companion object {
        /**
         * Called with no arguments, both flags are forwarded as false.
         */
        fun actionGlobalToAppStartFragment(
            navigatedFromLogout: Boolean = false,
            wasLogoutForced: Boolean = false,
        ): NavDirections = NavigationMainDirections.actionGlobalToAppStartFragment(
            navigatedFromLogout,
            wasLogoutForced,
        )

        fun actionGlobalToConversations(): NavDirections =
            NavigationMainDirections.actionGlobalToConversations()

        fun actionGlobalToAgent(highlightProfilePicture: Boolean = false): NavDirections =
            NavigationMainDirections.actionGlobalToAgent(highlightProfilePicture)

        fun actionGlobalToWhatsNewBottomSheet(news: WhatsNewType): NavDirections =
            NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news)

        fun actionGlobalToStepOnboardingBottomSheet(stepOnboarding: StepOnboardingType):
            NavDirections = NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(
            stepOnboarding,
        )

        /**
         * Only selectedTags is required; omitted ids and result key are forwarded as null. For
         * example, passing just arrayOf("a") sends the array followed by null, null, null.
         */
        fun actionGlobalToTagSelectBottomSheetFragment(
            selectedTags: Array<String>,
            conversationId: String? = null,
            contactId: String? = null,
            overrideResultKey: String? = null,
        ): NavDirections = NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(
            selectedTags,
            conversationId,
            contactId,
            overrideResultKey,
        )

        fun actionGlobalToChatTransferFragment(
            conversationId: String,
            currentlySelected: Array<String>,
        ): NavDirections = NavigationMainDirections.actionGlobalToChatTransferFragment(
            conversationId,
            currentlySelected,
        )

        /**
         * visitorEmail may be null but has no default, so callers must always pass it explicitly.
         */
        fun actionGlobalToEmailTranscriptDialog(
            conversationId: String,
            visitorEmail: String?,
        ): NavDirections = NavigationMainDirections.actionGlobalToEmailTranscriptDialog(
            conversationId,
            visitorEmail,
        )

        fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
            NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

        fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
            NavigationMainDirections.actionGlobalToChat(startConfig)

        /**
         * overrideResultKey defaults to null. The interval array and the preselected interval are
         * passed on as given, with no check that the preselected entry appears in the array.
         */
        fun actionGlobalToIntervalPicker(
            intervals: Array<SearchInterval>,
            preselectedInterval: SearchInterval,
            overrideResultKey: String? = null,
        ): NavDirections = NavigationMainDirections.actionGlobalToIntervalPicker(
            intervals,
            preselectedInterval,
            overrideResultKey,
        )

        fun actionGlobalToAppleSubscription(): NavDirections =
            NavigationMainDirections.actionGlobalToAppleSubscription()

        fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
            NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

        fun actionGlobalToContactHub(): NavDirections =
            NavigationMainDirections.actionGlobalToContactHub()

        /**
         * Omitting upsellContext sends UpsellContext.NONE.
         */
        fun actionGlobalToSubscriptionUpsellBottomSheet(
            source: SubscriptionUpsellSource,
            upsellContext: UpsellContext = UpsellContext.NONE,
        ): NavDirections = NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(
            source,
            upsellContext,
        )

        /**
         * Neither argument has a default, and neither may be null.
         */
        fun actionGlobalToFilledContactProperty(filledProperties: Array<ContactPropertyInContact>,
            contactId: String): NavDirections = NavigationMainDirections.actionGlobalToFilledContactProperty(
            filledProperties,
            contactId,
        )

        /**
         * Both arguments may be null at once, because nothing here requires either the dto or the
         * contact id.
         */
        fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? = null):
            NavDirections = NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

        /**
         * chatStartConfig has no default, so callers must pass it even when it is null.
         * upsellContext falls back to NONE and isFromConversation falls back to false.
         */
        fun actionGlobalToUsageBottomSheet(
            usage: UsageType,
            chatStartConfig: ChatStartConfig?,
            upsellContext: UpsellContext = UpsellContext.NONE,
            isFromConversation: Boolean = false,
        ): NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(
            usage,
            chatStartConfig,
            upsellContext,
            isFromConversation,
        )

        /**
         * Called with no arguments, both ids are forwarded as null.
         */
        fun actionGlobalToResolvedConversation(
            chatbotId: String? = null,
            autoMessageId: String? = null,
        ): NavDirections = NavigationMainDirections.actionGlobalToResolvedConversation(
            chatbotId,
            autoMessageId,
        )

        fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
            NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
    }
}
