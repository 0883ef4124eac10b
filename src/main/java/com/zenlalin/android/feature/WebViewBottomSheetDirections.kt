/*
 * Builds navigation actions usable from the web view bottom sheet by forwarding each call, with
 * its arguments unchanged, to the matching function on NavigationMainDirections. Each function
 * returns a NavDirections value that callers hand to a NavController, so this class never
 * navigates itself. Parameter defaults declared here are applied before forwarding, so a caller
 * who omits an argument gets the value written here. The class cannot be instantiated, so every
 * action is reached through the companion object.
 */
package com.zenlalin.android.feature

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

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class WebViewBottomSheetDirections private constructor() {
  public companion object {
    /**
     * Both flags default to false, so a plain call forwards (false, false).
     */
    public fun actionGlobalToAppStartFragment(
      navigatedFromLogout: Boolean = false,
      wasLogoutForced: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalToAppStartFragment(navigatedFromLogout,
        wasLogoutForced)

    public fun actionGlobalToConversations(): NavDirections =
        NavigationMainDirections.actionGlobalToConversations()

    public fun actionGlobalToAgent(highlightProfilePicture: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToAgent(highlightProfilePicture)

    public fun actionGlobalToWhatsNewBottomSheet(news: WhatsNewType): NavDirections =
        NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news)

    public fun actionGlobalToStepOnboardingBottomSheet(stepOnboarding: StepOnboardingType):
        NavDirections = NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(stepOnboarding)

    /**
     * Only selectedTags is required; the two ids and the result key are forwarded as null unless
     * the caller supplies them.
     */
    public fun actionGlobalToTagSelectBottomSheetFragment(
      selectedTags: Array<String>,
      conversationId: String? = null,
      contactId: String? = null,
      overrideResultKey: String? = null,
    ): NavDirections =
        NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(selectedTags,
        conversationId, contactId, overrideResultKey)

    /**
     * Both arguments are required, but currentlySelected may be an empty array, which is passed on
     * as is.
     */
    public fun actionGlobalToChatTransferFragment(conversationId: String,
        currentlySelected: Array<String>): NavDirections =
        NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId, currentlySelected)

    /**
     * visitorEmail is nullable but has no default, so every caller must pass it explicitly, even
     * when the value is null.
     */
    public fun actionGlobalToEmailTranscriptDialog(
      conversationId: String,
      visitorEmail: String?,
    ): NavDirections = NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId,
        visitorEmail)

    public fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
        NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

    public fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
        NavigationMainDirections.actionGlobalToChat(startConfig)

    /**
     * preselectedInterval is passed separately from the intervals array, and nothing here checks
     * that it is one of its elements.
     */
    public fun actionGlobalToIntervalPicker(
      intervals: Array<SearchInterval>,
      preselectedInterval: SearchInterval,
      overrideResultKey: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalToIntervalPicker(intervals,
        preselectedInterval, overrideResultKey)

    public fun actionGlobalToAppleSubscription(): NavDirections =
        NavigationMainDirections.actionGlobalToAppleSubscription()

    public fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
        NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

    public fun actionGlobalToContactHub(): NavDirections =
        NavigationMainDirections.actionGlobalToContactHub()

    /**
     * When upsellContext is omitted, UpsellContext.NONE is sent.
     */
    public fun actionGlobalToSubscriptionUpsellBottomSheet(source: SubscriptionUpsellSource,
        upsellContext: UpsellContext = UpsellContext.NONE): NavDirections =
        NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(source, upsellContext)

    public fun actionGlobalToFilledContactProperty(
      filledProperties: Array<ContactPropertyInContact>,
      contactId: String,
    ): NavDirections = NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties,
        contactId)

    /**
     * Both parameters default to null, so a call with no arguments forwards (null, null), and
     * nothing here requires either value to be set.
     */
    public fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null,
        contactId: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

    /**
     * chatStartConfig can be null but must still be given explicitly, while upsellContext and
     * isFromConversation fall back to UpsellContext.NONE and false.
     */
    public fun actionGlobalToUsageBottomSheet(
      usage: UsageType,
      chatStartConfig: ChatStartConfig?,
      upsellContext: UpsellContext = UpsellContext.NONE,
      isFromConversation: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(usage, chatStartConfig,
        upsellContext, isFromConversation)

    /**
     * Either id, or both, may be left as null.
     */
    public fun actionGlobalToResolvedConversation(chatbotId: String? = null,
        autoMessageId: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

    /**
     * upsellType is the only argument and is forwarded without a default.
     */
    public fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
        NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
  }
}
