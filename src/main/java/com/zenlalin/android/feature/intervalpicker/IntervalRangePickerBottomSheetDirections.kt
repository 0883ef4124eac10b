/*
 * Offers the app-wide navigation actions under this sheet's own name. Each function passes its
 * arguments unchanged, and in the same order, to the matching function of NavigationMainDirections
 * and returns the NavDirections it gives back. The class holds no state, and its private
 * constructor makes the companion functions the only way in, so they can be called in any order.
 */
package com.zenlalin.android.feature.intervalpicker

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

public class IntervalRangePickerBottomSheetDirections private constructor() {
  public companion object {
    /**
     * Defaults declared here are passed on explicitly. A caller who leaves out both flags
     * therefore always sends false, whatever defaults the target function declares.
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
        NavDirections =
        NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(stepOnboarding)

    /**
     * selectedTags is required, while both ids and overrideResultKey default to null. A call with
     * only the tags passes three nulls on.
     */
    public fun actionGlobalToTagSelectBottomSheetFragment(
      selectedTags: kotlin.Array<kotlin.String>,
      conversationId: kotlin.String? = null,
      contactId: kotlin.String? = null,
      overrideResultKey: kotlin.String? = null,
    ): NavDirections =
        NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(selectedTags,
        conversationId, contactId, overrideResultKey)

    /**
     * Both values are required and non-null.
     */
    public fun actionGlobalToChatTransferFragment(conversationId: kotlin.String,
        currentlySelected: kotlin.Array<kotlin.String>): NavDirections =
        NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId,
        currentlySelected)

    /**
     * visitorEmail may be null but has no default, so every caller must pass it, even as null.
     */
    public fun actionGlobalToEmailTranscriptDialog(conversationId: kotlin.String,
        visitorEmail: kotlin.String?): NavDirections =
        NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId, visitorEmail)

    public fun actionGlobalToWebViewBottomSheet(url: kotlin.String): NavDirections =
        NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

    public fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
        NavigationMainDirections.actionGlobalToChat(startConfig)

    /**
     * Takes the same three values as the fields of IntervalRangePickerBottomSheetArgs, in the same
     * order, with the same null default for overrideResultKey.
     */
    public fun actionGlobalToIntervalPicker(
      intervals: kotlin.Array<com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval>,
      preselectedInterval: com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval,
      overrideResultKey: kotlin.String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalToIntervalPicker(intervals,
        preselectedInterval, overrideResultKey)

    public fun actionGlobalToAppleSubscription(): NavDirections =
        NavigationMainDirections.actionGlobalToAppleSubscription()

    public fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
        NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

    public fun actionGlobalToContactHub(): NavDirections =
        NavigationMainDirections.actionGlobalToContactHub()

    /**
     * Leaving out upsellContext sends UpsellContext.NONE.
     */
    public fun actionGlobalToSubscriptionUpsellBottomSheet(source: SubscriptionUpsellSource,
        upsellContext: UpsellContext = UpsellContext.NONE): NavDirections =
        NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(source, upsellContext)

    public fun actionGlobalToFilledContactProperty(
      filledProperties: kotlin.Array<ContactPropertyInContact>,
      contactId: kotlin.String,
    ): NavDirections =
        NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

    /**
     * Both values may be null and both default to null, so a call with no arguments forwards null
     * for each.
     */
    public fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: kotlin.String?
        = null): NavDirections =
        NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

    /**
     * chatStartConfig has no default and must be given, even as null. upsellContext and
     * isFromConversation fall back to NONE and false.
     */
    public fun actionGlobalToUsageBottomSheet(
      usage: UsageType,
      chatStartConfig: ChatStartConfig?,
      upsellContext: UpsellContext = UpsellContext.NONE,
      isFromConversation: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(usage,
        chatStartConfig, upsellContext, isFromConversation)

    /**
     * Both ids default to null and are forwarded as given.
     */
    public fun actionGlobalToResolvedConversation(chatbotId: kotlin.String? = null, autoMessageId:
        kotlin.String? = null): NavDirections =
        NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

    /**
     * Forwards its one required upsell type unchanged.
     */
    public fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
        NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
  }
}
