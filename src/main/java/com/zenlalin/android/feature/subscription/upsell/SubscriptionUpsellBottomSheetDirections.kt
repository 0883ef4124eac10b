/*
 * Gathers, in one companion object, the global navigation actions that can be started from the
 * subscription upsell bottom sheet. Each function passes its arguments in the same order to the
 * same-named function of NavigationMainDirections and returns the NavDirections it gets back. The
 * private constructor means the functions are only reached through the companion, as
 * SubscriptionUpsellBottomSheetDirections.actionGlobalTo…(). Default values are filled in here
 * before forwarding, so the callee always receives every argument explicitly.
 */
package com.zenlalin.android.feature.subscription.upsell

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

class SubscriptionUpsellBottomSheetDirections private constructor() {
  companion object {
    /**
     * Both flags default to false, so a plain call forwards (false, false).
     */
    fun actionGlobalToAppStartFragment(
      navigatedFromLogout: Boolean = false,
      wasLogoutForced: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalToAppStartFragment(navigatedFromLogout,
        wasLogoutForced)

    fun actionGlobalToConversations(): NavDirections =
        NavigationMainDirections.actionGlobalToConversations()

    /**
     * Forwards false unless the caller asks for the profile picture to be highlighted.
     */
    fun actionGlobalToAgent(highlightProfilePicture: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToAgent(highlightProfilePicture)

    fun actionGlobalToWhatsNewBottomSheet(news: WhatsNewType): NavDirections = 
        NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news)

    fun actionGlobalToStepOnboardingBottomSheet(stepOnboarding: StepOnboardingType): NavDirections =
        NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(stepOnboarding)

    /**
     * Only selectedTags is required; any of the three optional strings that is omitted is
     * forwarded as null, in this order.
     */
    fun actionGlobalToTagSelectBottomSheetFragment(
      selectedTags: Array<String>,
      conversationId: String? = null,
      contactId: String? = null,
      overrideResultKey: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(selectedTags, conversationId,
        contactId, overrideResultKey)

    /**
     * Both arguments are required here, with no defaults.
     */
    fun actionGlobalToChatTransferFragment(conversationId: String, currentlySelected: Array<String>): NavDirections = 
        NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId, currentlySelected)

    /**
     * visitorEmail may be null but has no default, so callers must pass null explicitly when there
     * is no email.
     */
    fun actionGlobalToEmailTranscriptDialog(conversationId: String, visitorEmail: String?): NavDirections = 
        NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId, visitorEmail)

    fun actionGlobalToWebViewBottomSheet(url: String): NavDirections = 
        NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

    fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections = NavigationMainDirections.actionGlobalToChat(startConfig)

    /**
     * preselectedInterval is passed on as given, without checking that it appears in intervals;
     * overrideResultKey defaults to null.
     */
    fun actionGlobalToIntervalPicker(
      intervals: Array<SearchInterval>,
      preselectedInterval: SearchInterval,
      overrideResultKey: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalToIntervalPicker(intervals, preselectedInterval,
        overrideResultKey)

    fun actionGlobalToAppleSubscription(): NavDirections =
        NavigationMainDirections.actionGlobalToAppleSubscription()

    fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
        NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

    fun actionGlobalToContactHub(): NavDirections =
        NavigationMainDirections.actionGlobalToContactHub()

    /**
     * The NONE default matches the one in SubscriptionUpsellBottomSheetArgs, so a call with only a
     * source forwards (source, NONE).
     */
    fun actionGlobalToSubscriptionUpsellBottomSheet(
      source: SubscriptionUpsellSource,
      upsellContext: UpsellContext = UpsellContext.NONE
    ): NavDirections = NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(source, upsellContext)

    /**
     * Both arguments are required and forwarded unchanged.
     */
    fun actionGlobalToFilledContactProperty(filledProperties: Array<ContactPropertyInContact>,
        contactId: String): NavDirections =
        NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

    /**
     * Both arguments are optional, so a call with neither forwards (null, null).
     */
    fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

    /**
     * chatStartConfig is nullable but has no default and must always be passed; upsellContext
     * defaults to NONE and isFromConversation to false.
     */
    fun actionGlobalToUsageBottomSheet(
      usage: UsageType,
      chatStartConfig: ChatStartConfig?,
      upsellContext: UpsellContext = UpsellContext.NONE,
      isFromConversation: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(usage, chatStartConfig,
        upsellContext, isFromConversation)

    /**
     * Both ids default to null when omitted.
     */
    fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String? = null):
        NavDirections = NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId,
        autoMessageId)

    /**
     * upsellType is required and is the only argument forwarded.
     */
    fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections = 
        NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
  }
}
