/*
 * Exposes the app's global navigation actions on the email transcript dialog's directions type, so
 * code on that screen can build them without naming NavigationMainDirections. Every method
 * forwards its arguments, in the same order, to the method of the same name there and returns that
 * NavDirections unchanged. Nothing is computed or stored here.
 */
package com.zenlalin.android.feature.transcript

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
 * The private constructor leaves the companion object as the only entry point, and no instance
 * holds state.
 */
class EmailTranscriptDialogDirections private constructor() {
  public companion object {
    /**
     * Both flags default to false here. Every argument is passed explicitly, so these defaults
     * decide what is sent when a caller omits them, whatever the delegate declares.
     */
    public fun actionGlobalToAppStartFragment(navigatedFromLogout: Boolean = false,
        wasLogoutForced: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToAppStartFragment(navigatedFromLogout,
        wasLogoutForced)

    /**
     * Takes no arguments, so the returned directions carry no data from this call.
     */
    public fun actionGlobalToConversations(): NavDirections =
        NavigationMainDirections.actionGlobalToConversations()

    /**
     * highlightProfilePicture defaults to false.
     */
    public fun actionGlobalToAgent(highlightProfilePicture: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToAgent(highlightProfilePicture)

    public fun actionGlobalToWhatsNewBottomSheet(news: WhatsNewType): NavDirections =
        NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news)

    public fun actionGlobalToStepOnboardingBottomSheet(stepOnboarding: StepOnboardingType):
        NavDirections = NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(stepOnboarding)

    /**
     * Only selectedTags is required. Calling with just the tags sends null for conversationId,
     * contactId and overrideResultKey.
     */
    public fun actionGlobalToTagSelectBottomSheetFragment(
        selectedTags: Array<String>,
        conversationId: String? = null,
        contactId: String? = null,
        overrideResultKey: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(selectedTags,
        conversationId, contactId, overrideResultKey)

    public fun actionGlobalToChatTransferFragment(conversationId: String,
        currentlySelected: Array<String>): NavDirections =
        NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId, currentlySelected)

    /**
     * This is the same pair of values that EmailTranscriptUiAction.ProvideData carries.
     * visitorEmail may be null and is forwarded as it is.
     */
    public fun actionGlobalToEmailTranscriptDialog(conversationId: String,
        visitorEmail: String?): NavDirections =
        NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId, visitorEmail)

    public fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
        NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

    public fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
        NavigationMainDirections.actionGlobalToChat(startConfig)

    /**
     * preselectedInterval is passed separately from intervals, and this layer does not check that
     * it appears in the array.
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
     * upsellContext falls back to UpsellContext.NONE when it is omitted.
     */
    public fun actionGlobalToSubscriptionUpsellBottomSheet(source: SubscriptionUpsellSource,
        upsellContext: UpsellContext = UpsellContext.NONE): NavDirections =
        NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(source, upsellContext)

    public fun actionGlobalToFilledContactProperty(filledProperties: Array<ContactPropertyInContact>,
        contactId: String): NavDirections =
        NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

    /**
     * Both arguments default to null, so a call with no arguments forwards two nulls.
     */
    public fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? =
        null): NavDirections = NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

    /**
     * chatStartConfig has no default and must be given, even as null. upsellContext defaults to
     * NONE and isFromConversation to false.
     */
    public fun actionGlobalToUsageBottomSheet(
        usage: UsageType,
        chatStartConfig: ChatStartConfig?,
        upsellContext: UpsellContext = UpsellContext.NONE,
        isFromConversation: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(usage,
        chatStartConfig, upsellContext, isFromConversation)

    /**
     * Both ids default to null.
     */
    public fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String?
        = null): NavDirections =
        NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

    public fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
        NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
  }
}
