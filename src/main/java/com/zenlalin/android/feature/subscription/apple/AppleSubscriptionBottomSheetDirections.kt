/*
 * Exposes global navigation actions for the Apple subscription bottom sheet as static factory
 * functions, each returning a NavDirections. Each one forwards its arguments unchanged and in the
 * same order to the NavigationMainDirections function of the same name. Nothing here holds state
 * or does checks. Because every argument is forwarded, the default values declared here, not those
 * of NavigationMainDirections, decide what is sent when a caller leaves an argument out.
 */
package com.zenlalin.android.feature.subscription.apple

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
 * The private constructor means the class is never created, so callers reach these functions only
 * through the companion object.
 */
class AppleSubscriptionBottomSheetDirections private constructor() {
  public companion object {
    /**
     * Both flags default to false, so a call with no arguments sends false, false.
     */
    public fun actionGlobalToAppStartFragment(navigatedFromLogout: Boolean = false,
        wasLogoutForced: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToAppStartFragment(navigatedFromLogout, wasLogoutForced)

    public fun actionGlobalToConversations(): NavDirections =
        NavigationMainDirections.actionGlobalToConversations()

    public fun actionGlobalToAgent(highlightProfilePicture: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToAgent(highlightProfilePicture)

    public fun actionGlobalToWhatsNewBottomSheet(news: WhatsNewType): NavDirections =
        NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news)

    public fun actionGlobalToStepOnboardingBottomSheet(stepOnboarding: StepOnboardingType):
        NavDirections = NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(stepOnboarding)

    /**
     * selectedTags is required; the three nullable identifiers default to null and keep this order
     * when forwarded, so a call with only tags sends three nulls.
     */
    public fun actionGlobalToTagSelectBottomSheetFragment(selectedTags: Array<String>,
        conversationId: String? = null, contactId: String? = null, overrideResultKey: String? =
        null): NavDirections =
        NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(selectedTags,
        conversationId, contactId, overrideResultKey)

    /**
     * Both arguments are required: the conversation id and the currently selected entries.
     */
    public fun actionGlobalToChatTransferFragment(conversationId: String, currentlySelected:
        Array<String>): NavDirections =
        NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId, currentlySelected)

    /**
     * visitorEmail is nullable but has no default, so callers must pass it, even when it is null.
     */
    public fun actionGlobalToEmailTranscriptDialog(conversationId: String, visitorEmail: String?):
        NavDirections =
        NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId, visitorEmail)

    public fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
        NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

    public fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
        NavigationMainDirections.actionGlobalToChat(startConfig)

    /**
     * Only overrideResultKey is optional; it defaults to null, after the list of intervals and the
     * preselected interval.
     */
    public fun actionGlobalToIntervalPicker(
        intervals: Array<SearchInterval>,
      preselectedInterval: SearchInterval,
      overrideResultKey: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalToIntervalPicker(
        intervals,
        preselectedInterval,
        overrideResultKey,
    )

    public fun actionGlobalToAppleSubscription(): NavDirections =
        NavigationMainDirections.actionGlobalToAppleSubscription()

    public fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
        NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

    public fun actionGlobalToContactHub(): NavDirections =
        NavigationMainDirections.actionGlobalToContactHub()

    /**
     * upsellContext defaults to UpsellContext.NONE, so callers only need to give the source of the
     * upsell.
     */
    public fun actionGlobalToSubscriptionUpsellBottomSheet(source: SubscriptionUpsellSource,
        upsellContext: UpsellContext = UpsellContext.NONE): NavDirections =
        NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(source, upsellContext)

    public fun actionGlobalToFilledContactProperty(filledProperties:
        Array<ContactPropertyInContact>, contactId: String): NavDirections =
        NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

    /**
     * Both arguments are optional and default to null, so a call with no arguments forwards two
     * nulls, leaving the target to handle that case.
     */
    public fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? =
        null): NavDirections = NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

    /**
     * chatStartConfig is nullable but has no default, so callers must pass it. upsellContext
     * defaults to NONE and isFromConversation defaults to false.
     */
    public fun actionGlobalToUsageBottomSheet(usage: UsageType, chatStartConfig: ChatStartConfig?,
        upsellContext: UpsellContext = UpsellContext.NONE, isFromConversation: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(usage,
        chatStartConfig, upsellContext, isFromConversation)

    /**
     * Both identifiers default to null, so either or both may be omitted.
     */
    public fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId:
        String? = null): NavDirections =
        NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

    public fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
        NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
  }
}
