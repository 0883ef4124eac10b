/*
 * Gives callers the app-wide navigation actions by forwarding each call to the same-named function
 * in NavigationMainDirections, with its arguments in the same order, and returning the
 * NavDirections it builds. The class keeps no state and needs no call order, and its private
 * constructor allows no instances, so only the companion functions are used. The defaults declared
 * here are the ones that take effect, because every parameter is passed on explicitly. Building a
 * NavDirections does not navigate; that happens only when it is handed to a NavController.
 */
package com.zenlalin.android.feature.facebook.connect.select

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
 * No instances can be created, so actions are reached through the companion, as in
 * FacebookConnectSelectBottomSheetDirections.actionGlobalToChat(config).
 */
class FacebookConnectSelectBottomSheetDirections private constructor() {
    companion object {
        /**
         * A bare call yields navigatedFromLogout = false and wasLogoutForced = false. Passing only
         * wasLogoutForced = true by name still sends navigatedFromLogout as false.
         */
        fun actionGlobalToAppStartFragment(
            navigatedFromLogout: Boolean = false,
            wasLogoutForced: Boolean = false
        ): NavDirections = NavigationMainDirections.actionGlobalToAppStartFragment(navigatedFromLogout, wasLogoutForced)

        fun actionGlobalToConversations(): NavDirections = NavigationMainDirections.actionGlobalToConversations()

        /**
         * With no argument, highlightProfilePicture goes on as false.
         */
        fun actionGlobalToAgent(
            highlightProfilePicture: Boolean = false
        ): NavDirections = NavigationMainDirections.actionGlobalToAgent(highlightProfilePicture)

        fun actionGlobalToWhatsNewBottomSheet(
            news: WhatsNewType
        ): NavDirections = NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news)

        /**
         * Only selectedTags is required. For
         * actionGlobalToTagSelectBottomSheetFragment(arrayOf("a")), conversationId, contactId and
         * overrideResultKey all reach NavigationMainDirections as null, so any defaults declared
         * there are bypassed.
         */
        fun actionGlobalToTagSelectBottomSheetFragment(
            selectedTags: Array<String>,
            conversationId: String? = null,
            contactId: String? = null,
            overrideResultKey: String? = null
        ): NavDirections = NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(
            selectedTags,
            conversationId,
            contactId,
            overrideResultKey
        )

        fun actionGlobalToChatTransferFragment(conversationId: String, currentlySelected: Array<String>): NavDirections =
            NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId, currentlySelected)

        /**
         * visitorEmail is nullable but has no default, so callers must still write null
         * explicitly.
         */
        fun actionGlobalToEmailTranscriptDialog(conversationId: String, visitorEmail: String?): NavDirections =
            NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId, visitorEmail)

        fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
            NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

        fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
            NavigationMainDirections.actionGlobalToChat(startConfig)

        /**
         * Nothing here checks that preselectedInterval is among intervals or that intervals is
         * non-empty. Both are forwarded as given, and overrideResultKey stays null unless it is
         * supplied.
         */
        fun actionGlobalToIntervalPicker(
            intervals: Array<SearchInterval>,
            preselectedInterval: SearchInterval,
            overrideResultKey: String? = null
        ): NavDirections = NavigationMainDirections.actionGlobalToIntervalPicker(intervals, preselectedInterval, overrideResultKey)

        fun actionGlobalToSurvey(survey: Survey.Description): NavDirections =
            NavigationMainDirections.actionGlobalToSurvey(survey)

        fun actionGlobalToAppleSubscription(): NavDirections =
            NavigationMainDirections.actionGlobalToAppleSubscription()

        fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
            NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

        fun actionGlobalToContactHub(): NavDirections =
            NavigationMainDirections.actionGlobalToContactHub()

        /**
         * Leaving out upsellContext sends UpsellContext.NONE.
         */
        fun actionGlobalToSubscriptionUpsellBottomSheet(
            source: SubscriptionUpsellSource,
            upsellContext: UpsellContext = UpsellContext.NONE
        ): NavDirections = NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(
            source,
            upsellContext
        )

        fun actionGlobalToFilledContactProperty(
            filledProperties: Array<ContactPropertyInContact>,
            contactId: String
        ): NavDirections = NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

        /**
         * Both parameters are optional and nullable. A bare call forwards (null, null), and
         * nothing here requires either one to be set.
         */
        fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? = null): NavDirections =
            NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

        /**
         * chatStartConfig is nullable yet has no default, so it must always be passed.
         * actionGlobalToUsageBottomSheet(usage, null) forwards upsellContext = UpsellContext.NONE
         * and isFromConversation = false.
         */
        fun actionGlobalToUsageBottomSheet(
            usage: UsageType,
            chatStartConfig: ChatStartConfig?,
            upsellContext: UpsellContext = UpsellContext.NONE,
            isFromConversation: Boolean = false
        ): NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(
            usage,
            chatStartConfig,
            upsellContext,
            isFromConversation
        )

        fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String? = null): NavDirections =
            NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

        fun actionGlobalToSubscriptionWarning(
            reason: SubscriptionWarningReason,
            currentPackageType: SubscriptionPackageType
        ): NavDirections = NavigationMainDirections.actionGlobalToSubscriptionWarning(
            reason,
            currentPackageType
        )

        fun actionGlobalToFacebookConnectFragment(): NavDirections =
            NavigationMainDirections.actionGlobalToFacebookConnectFragment()

        fun actionGlobalToFacebookPagesFragment(): NavDirections =
            NavigationMainDirections.actionGlobalToFacebookPagesFragment()

        /**
         * upsellType has no default, so every call must name one, and it is forwarded unchanged.
         */
        fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
            NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
    }
}
