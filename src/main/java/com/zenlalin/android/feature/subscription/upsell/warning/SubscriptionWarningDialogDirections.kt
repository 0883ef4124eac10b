/*
 * Builds navigation directions for the global destinations that can be reached from the
 * subscription warning dialog. Each function forwards its arguments unchanged to the matching
 * function of NavigationMainDirections and returns the NavDirections it gets back. No state is
 * kept between calls, and the functions can be called in any order. Defaults declared here are
 * filled in before forwarding, so a caller who leaves out an argument passes the default shown on
 * that function.
 */
package com.zenlalin.android.feature.subscription.upsell.warning

import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.appupdate.InAppUpdateScope
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.whatsnew.WhatsNewType
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.subscription.SubscriptionWarningReason
import com.zenlalin.android.core.data.survey.Survey
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.data.visitor.VisitorProfileDto
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.webservice.rest.data.LogoutSource

/**
 * The private constructor stops anyone from making an instance, so the actions can only be reached
 * through the companion object.
 */
class SubscriptionWarningDialogDirections private constructor() {
    companion object {

        /**
         * Both flags default to false, so a plain call with no arguments forwards two false
         * values.
         */
        fun actionGlobalToAppStartFragment(
            navigatedFromLogout: Boolean = false,
            wasLogoutForced: Boolean = false,
        ): NavDirections = NavigationMainDirections.actionGlobalToAppStartFragment(navigatedFromLogout, wasLogoutForced)

        fun actionGlobalToConversations(): NavDirections = NavigationMainDirections.actionGlobalToConversations()

        fun actionGlobalToAgent(highlightProfilePicture: Boolean = false): NavDirections =
            NavigationMainDirections.actionGlobalToAgent(highlightProfilePicture)

        fun actionGlobalToWhatsNewBottomSheet(news: WhatsNewType): NavDirections =
            NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news)

        /**
         * The selectedTags array is passed on as the same array reference. The three nullable
         * strings default to null, so a caller can give only the tags.
         */
        fun actionGlobalToTagSelectBottomSheetFragment(
            selectedTags: Array<String>,
            conversationId: String? = null,
            contactId: String? = null,
            overrideResultKey: String? = null,
        ): NavDirections =
            NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(
                selectedTags,
                conversationId,
                contactId,
                overrideResultKey
            )

        /**
         * Both arguments are required here and have no default.
         */
        fun actionGlobalToChatTransferFragment(conversationId: String, currentlySelected: Array<String>): NavDirections =
            NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId, currentlySelected)

        fun actionGlobalToEmailTranscriptDialog(conversationId: String, visitorEmail: String?): NavDirections =
            NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId, visitorEmail)

        fun actionGlobalToWebViewBottomSheet(url: String): NavDirections = NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

        fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections = NavigationMainDirections.actionGlobalToChat(startConfig)

        /**
         * preselectedInterval is required and separate from the intervals array; this function
         * does not check that it is one of the entries. overrideResultKey defaults to null.
         */
        fun actionGlobalToIntervalPicker(
            intervals: Array<SearchInterval>,
            preselectedInterval: SearchInterval,
            overrideResultKey: String? = null,
        ): NavDirections = NavigationMainDirections.actionGlobalToIntervalPicker(intervals, preselectedInterval, overrideResultKey)

        fun actionGlobalToSurvey(survey: Survey.Description): NavDirections = NavigationMainDirections.actionGlobalToSurvey(survey)

        fun actionGlobalToAppleSubscription(): NavDirections = NavigationMainDirections.actionGlobalToAppleSubscription()

        fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
            NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

        fun actionGlobalToContactHub(): NavDirections = NavigationMainDirections.actionGlobalToContactHub()

        /**
         * When no upsellContext is given, UpsellContext.NONE is forwarded.
         */
        fun actionGlobalToSubscriptionUpsellBottomSheet(
            source: SubscriptionUpsellSource,
            upsellContext: UpsellContext = UpsellContext.NONE,
        ): NavDirections = NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(source, upsellContext)

        fun actionGlobalToFilledContactProperty(
            filledProperties: Array<ContactPropertyInContact>,
            contactId: String,
        ): NavDirections =
            NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

        /**
         * Both arguments default to null, so a call with no arguments forwards two nulls.
         */
        fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? = null): NavDirections =
            NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

        /**
         * chatStartConfig is nullable but has no default, so every caller must pass it, even as
         * null. upsellContext defaults to UpsellContext.NONE and isFromConversation defaults to
         * false.
         */
        fun actionGlobalToUsageBottomSheet(
            usage: UsageType,
            chatStartConfig: ChatStartConfig?,
            upsellContext: UpsellContext = UpsellContext.NONE,
            isFromConversation: Boolean = false,
        ): NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(usage, chatStartConfig, upsellContext, isFromConversation)

        fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String? = null): NavDirections =
            NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

        /**
         * Both the reason and the current package type must be given; neither has a default.
         */
        fun actionGlobalToSubscriptionWarning(reason: SubscriptionWarningReason, currentPackageType: SubscriptionPackageType): NavDirections =
            NavigationMainDirections.actionGlobalToSubscriptionWarning(reason, currentPackageType)

        fun actionGlobalToFacebookConnectFragment(): NavDirections =
            NavigationMainDirections.actionGlobalToFacebookConnectFragment()

        fun actionGlobalToFacebookPagesFragment(): NavDirections =
            NavigationMainDirections.actionGlobalToFacebookPagesFragment()

        /**
         * The UpSellType is required and is forwarded unchanged.
         */
        fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
            NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
    }
}
