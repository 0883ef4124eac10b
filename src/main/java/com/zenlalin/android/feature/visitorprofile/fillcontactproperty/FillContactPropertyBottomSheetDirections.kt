/*
 * Exposes the app-wide global navigation actions under this bottom sheet's own name. Each
 * companion function passes its arguments unchanged to the function of the same name on
 * NavigationMainDirections and returns the NavDirections it gets back. No state is held and no
 * call order is required. Default values are declared in these signatures, so an omitted argument
 * reaches NavigationMainDirections as the value written here.
 */
package com.zenlalin.android.feature.visitorprofile.fillcontactproperty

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
 * The private constructor allows no instances, so the companion functions are the only way to use
 * this class.
 */
class FillContactPropertyBottomSheetDirections private constructor() {
  companion object {
    /**
     * Both flags default to false, so a call with no arguments forwards (false, false).
     */
    public fun actionGlobalToAppStartFragment(
      navigatedFromLogout: Boolean = false,
      wasLogoutForced: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalToAppStartFragment(
        navigatedFromLogout,
        wasLogoutForced
    )

    public fun actionGlobalToConversations(): NavDirections =
        NavigationMainDirections.actionGlobalToConversations()

    public fun actionGlobalToAgent(highlightProfilePicture: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToAgent(highlightProfilePicture)

    public fun actionGlobalToWhatsNewBottomSheet(news: WhatsNewType): NavDirections =
        NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news)

    public fun actionGlobalToStepOnboardingBottomSheet(stepOnboarding: StepOnboardingType):
        NavDirections = NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(stepOnboarding)

    /**
     * Only selectedTags is required. The conversation id, contact id and result key default to
     * null, so a call with just the tags forwards (selectedTags, null, null, null).
     */
    public fun actionGlobalToTagSelectBottomSheetFragment(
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

    /**
     * Both arguments are required and are forwarded in the same order. The array of current
     * selections is passed on as the same reference.
     */
    public fun actionGlobalToChatTransferFragment(conversationId: String, currentlySelected: Array<String>):
        NavDirections =
        NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId,
          currentlySelected)

    public fun actionGlobalToEmailTranscriptDialog(conversationId: String, visitorEmail: String?):
        NavDirections =
        NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId,
          visitorEmail)

    public fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
        NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

    public fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
        NavigationMainDirections.actionGlobalToChat(startConfig)

    /**
     * The preselected interval is passed separately from the intervals array, and nothing here
     * checks that it is one of them.
     */
    public fun actionGlobalToIntervalPicker(
      intervals: Array<SearchInterval>,
      preselectedInterval: SearchInterval,
      overrideResultKey: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalToIntervalPicker(
        intervals,
        preselectedInterval,
        overrideResultKey
    )

    public fun actionGlobalToAppleSubscription(): NavDirections =
        NavigationMainDirections.actionGlobalToAppleSubscription()

    public fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
        NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

    public fun actionGlobalToContactHub(): NavDirections =
        NavigationMainDirections.actionGlobalToContactHub()

    /**
     * When upsellContext is omitted, UpsellContext.NONE is forwarded alongside the source.
     */
    public fun actionGlobalToSubscriptionUpsellBottomSheet(source: SubscriptionUpsellSource,
        upsellContext: UpsellContext = UpsellContext.NONE): NavDirections =
        NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(source, upsellContext)

    public fun actionGlobalToFilledContactProperty(filledProperties: Array<ContactPropertyInContact>,
        contactId: String): NavDirections =
        NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

    /**
     * Both parameters default to null, so a call with no arguments forwards (null, null). A caller
     * can supply a dto, a contactId or both.
     */
    public fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? =
        null): NavDirections = NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

    /**
     * chatStartConfig is nullable but has no default, so callers must pass it explicitly, even as
     * null. upsellContext defaults to NONE and isFromConversation defaults to false.
     */
    public fun actionGlobalToUsageBottomSheet(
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
     * Both ids default to null, so either one, both or neither can be given.
     */
    public fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String?
        = null): NavDirections =
        NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

    public fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
        NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
  }
}
