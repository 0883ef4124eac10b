/*
 * Offers one factory function per navigation action on the main graph, and each one only forwards
 * its arguments to the function of the same name on NavigationMainDirections and returns the
 * resulting NavDirections. The class keeps no state, and callers pass the result to a navigation
 * controller. Several parameters have defaults, so a caller can leave out optional flags, nullable
 * ids and the upsell context. Because every function is a one-line delegation,
 * NavigationMainDirections decides what arguments each action carries.
 */
package com.zenlalin.android.feature.chattransfer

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
 * The constructor is private, so the class is never instantiated and is used only through its
 * companion functions.
 */
public class ChatTransferFragmentDirections private constructor() {
  public companion object {
    /**
     * Both flags default to false, so a call with no arguments forwards false and false.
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
     * The selected tags are required. Each of the three nullable strings defaults to null, so
     * callers pass only the conversation or contact id that applies.
     */
    public fun
        actionGlobalToTagSelectBottomSheetFragment(selectedTags: Array<String>,
        conversationId: String? = null, contactId: String? = null, overrideResultKey: String? =
        null): NavDirections =
        NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(selectedTags,
        conversationId, contactId, overrideResultKey)

    /**
     * Both arguments are required and are forwarded in the same order, with the conversation id
     * first and then the array of currently selected ids.
     */
    public fun actionGlobalToChatTransferFragment(conversationId: String,
        currentlySelected: Array<String>): NavDirections =
        NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId,
        currentlySelected)

    public fun actionGlobalToEmailTranscriptDialog(conversationId: String,
        visitorEmail: String?): NavDirections =
        NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId, visitorEmail)

    public fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
        NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

    public fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
        NavigationMainDirections.actionGlobalToChat(startConfig)

    /**
     * The preselected interval is passed separately from the array and is not checked against it
     * here. The result key defaults to null.
     */
    public fun actionGlobalToIntervalPicker(intervals: Array<SearchInterval>,
        preselectedInterval: SearchInterval, overrideResultKey: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalToIntervalPicker(intervals, preselectedInterval,
        overrideResultKey)

    public fun actionGlobalToAppleSubscription(): NavDirections =
        NavigationMainDirections.actionGlobalToAppleSubscription()

    public fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
        NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

    public fun actionGlobalToContactHub(): NavDirections =
        NavigationMainDirections.actionGlobalToContactHub()

    /**
     * Leaving out upsellContext forwards UpsellContext.NONE.
     */
    public fun
        actionGlobalToSubscriptionUpsellBottomSheet(source: SubscriptionUpsellSource,
        upsellContext: UpsellContext = UpsellContext.NONE): NavDirections =
        NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(source,
        upsellContext)

    public fun
        actionGlobalToFilledContactProperty(filledProperties: Array<ContactPropertyInContact>,
        contactId: String): NavDirections =
        NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

    /**
     * Both arguments are optional, so a call with no arguments forwards null for the profile and
     * for the contact id.
     */
    public fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? =
        null): NavDirections = NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

    /**
     * chatStartConfig is nullable but has no default, so every caller must pass it, even when
     * passing null. The last two arguments default to NONE and false.
     */
    public fun actionGlobalToUsageBottomSheet(usage: UsageType,
        chatStartConfig: ChatStartConfig?, upsellContext: UpsellContext = UpsellContext.NONE,
        isFromConversation: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToUsageBottomSheet(usage, chatStartConfig,
        upsellContext, isFromConversation)

    /**
     * Both ids default to null and are forwarded unchanged.
     */
    public fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String?
        = null): NavDirections =
        NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

    public fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
        NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
  }
}
