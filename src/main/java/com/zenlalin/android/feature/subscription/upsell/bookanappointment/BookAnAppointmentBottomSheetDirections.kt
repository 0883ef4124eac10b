/*
 * Gives the book-an-appointment bottom sheet typed navigation actions to app-wide destinations.
 * Each method forwards its arguments unchanged, in the same order, to the matching
 * NavigationMainDirections method and returns the NavDirections that call builds. The class keeps
 * no state. Defaults declared here apply only when a caller leaves an argument out, and are then
 * passed on explicitly.
 */
package com.zenlalin.android.feature.subscription.upsell.bookanappointment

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
 * The private constructor leaves the companion object as the only way to reach these actions, so
 * callers use them as static functions.
 */
public class BookAnAppointmentBottomSheetDirections private constructor() {
  public companion object {
    /**
     * Both flags default to false, so a plain call asks for the app start screen without any
     * logout context.
     */
    public fun actionGlobalToAppStartFragment(navigatedFromLogout: Boolean = false, wasLogoutForced: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToAppStartFragment(navigatedFromLogout, wasLogoutForced)

    public fun actionGlobalToConversations(): NavDirections = NavigationMainDirections.actionGlobalToConversations()

    public fun actionGlobalToAgent(highlightProfilePicture: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToAgent(highlightProfilePicture)

    public fun actionGlobalToWhatsNewBottomSheet(news: WhatsNewType): NavDirections =
        NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news)

    public fun actionGlobalToStepOnboardingBottomSheet(stepOnboarding: StepOnboardingType): NavDirections =
        NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(stepOnboarding)

    /**
     * Only selectedTags is required; conversationId, contactId and overrideResultKey default to
     * null when a caller omits them.
     */
    public fun actionGlobalToTagSelectBottomSheetFragment(
      selectedTags: Array<String>,
      conversationId: String? = null,
      contactId: String? = null,
      overrideResultKey: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(selectedTags, conversationId, contactId,
        overrideResultKey)

    /**
     * Both arguments are required: the conversation being transferred and the array of entries
     * currently selected.
     */
    public fun actionGlobalToChatTransferFragment(conversationId: String, currentlySelected: Array<String>): NavDirections =
        NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId, currentlySelected)

    public fun actionGlobalToEmailTranscriptDialog(conversationId: String, visitorEmail: String?): NavDirections =
        NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId, visitorEmail)

    public fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
        NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

    public fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections = NavigationMainDirections.actionGlobalToChat(startConfig)

    /**
     * preselectedInterval is a single SearchInterval passed separately from the intervals array;
     * overrideResultKey defaults to null.
     */
    public fun actionGlobalToIntervalPicker(
      intervals: Array<SearchInterval>,
      preselectedInterval: SearchInterval,
      overrideResultKey: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalToIntervalPicker(intervals, preselectedInterval, overrideResultKey)

    public fun actionGlobalToAppleSubscription(): NavDirections = NavigationMainDirections.actionGlobalToAppleSubscription()

    public fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
        NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

    public fun actionGlobalToContactHub(): NavDirections = NavigationMainDirections.actionGlobalToContactHub()

    /**
     * upsellContext falls back to UpsellContext.NONE when only a SubscriptionUpsellSource is
     * given.
     */
    public fun actionGlobalToSubscriptionUpsellBottomSheet(source: SubscriptionUpsellSource, upsellContext: UpsellContext =
        UpsellContext.NONE): NavDirections = NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(source, upsellContext)

    public fun actionGlobalToFilledContactProperty(filledProperties: Array<ContactPropertyInContact>, contactId: String): NavDirections =
        NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

    /**
     * Both arguments are nullable and default to null, so this action can be built with a dto, a
     * contactId, both or neither.
     */
    public fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

    /**
     * chatStartConfig is nullable but has no default, so every caller must pass it, even as null;
     * upsellContext defaults to NONE and isFromConversation defaults to false.
     */
    public fun actionGlobalToUsageBottomSheet(
      usage: UsageType,
      chatStartConfig: ChatStartConfig?,
      upsellContext: UpsellContext = UpsellContext.NONE,
      isFromConversation: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(usage, chatStartConfig, upsellContext, isFromConversation)

    /**
     * Both ids are optional and default to null.
     */
    public fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

    /**
     * Opens this same bottom sheet type, carrying the UpSellType that the ViewModel's ProvideData
     * action also takes.
     */
    public fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
        NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
  }
}
