/*
 * Exposes the app-wide navigation actions by delegating each companion function to its namesake in
 * NavigationMainDirections and returning that NavDirections unchanged. Arguments pass through in
 * their declared order, with no checks or conversions on the way. The class holds no fields and
 * has a private constructor, so it is never instantiated, and calls can be made in any order. The
 * default values written here decide what is sent whenever a caller omits an argument. The
 * returned object only describes a destination and its arguments; a NavController must receive it
 * before any screen changes.
 */
package com.zenlalin.android.feature.facebook.pages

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
 * Because the constructor is private, this type is only ever used as a namespace for its companion
 * functions.
 */
class FacebookPagesFragmentDirections private constructor() {
    companion object {
        /**
         * A call with no arguments passes navigatedFromLogout = false and wasLogoutForced = false. The
         * defaults in NavigationMainDirections are never used here, because both values are passed
         * explicitly.
         */
        fun actionGlobalToAppStartFragment(
            navigatedFromLogout: Boolean = false,
            wasLogoutForced: Boolean = false
        ): NavDirections = NavigationMainDirections.actionGlobalToAppStartFragment(navigatedFromLogout, wasLogoutForced)

        fun actionGlobalToConversations(): NavDirections = NavigationMainDirections.actionGlobalToConversations()

        /**
         * Omitting the argument passes highlightProfilePicture = false explicitly, not the
         * callee's own default.
         */
        fun actionGlobalToAgent(
            highlightProfilePicture: Boolean = false
        ): NavDirections = NavigationMainDirections.actionGlobalToAgent(highlightProfilePicture)

        fun actionGlobalToWhatsNewBottomSheet(
            news: WhatsNewType
        ): NavDirections = NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news)

        /**
         * selectedTags is the only required argument. The three nullable keys are each sent as
         * null unless named, for example overrideResultKey = "k" alone leaves conversationId and
         * contactId null.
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
         * There is no default for visitorEmail, so a caller with no email must pass null itself;
         * conversationId must be non-null.
         */
        fun actionGlobalToEmailTranscriptDialog(conversationId: String, visitorEmail: String?): NavDirections =
            NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId, visitorEmail)

        fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
            NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

        fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
            NavigationMainDirections.actionGlobalToChat(startConfig)

        /**
         * intervals and preselectedInterval are forwarded without any check that the preselected
         * value appears in the array. overrideResultKey defaults to null.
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
         * When upsellContext is omitted, UpsellContext.NONE is what reaches
         * NavigationMainDirections.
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
         * Either or both of dto and contactId can be left out. A call with neither forwards two
         * nulls, and this function does not reject that.
         */
        fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? = null): NavDirections =
            NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

        /**
         * chatStartConfig must be given, though null is allowed. Calling with just usage and null
         * sends UpsellContext.NONE and isFromConversation = false.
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

        /**
         * chatbotId and autoMessageId default to null independently, so one can be set by name
         * while the other stays null.
         */
        fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String? = null): NavDirections =
            NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

        /**
         * Both reason and currentPackageType are required and forwarded in that order.
         */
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
         * No default exists for upsellType, so callers must always supply it.
         */
        fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
            NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
    }
}
