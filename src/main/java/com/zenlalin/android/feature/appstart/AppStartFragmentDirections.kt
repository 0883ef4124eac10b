/*
 * Builds the NavDirections used to leave the app start screen, and holds no state. The two local
 * actions wrap a bare action id in ActionOnlyNavDirections, so they carry no arguments. Every
 * global action passes its parameters unchanged to NavigationMainDirections, which means any
 * argument handling and defaults on the receiving side live there. Callers hand the returned
 * object to a NavController, and the private constructor leaves the companion functions as the
 * only way in.
 */
package com.zenlalin.android.feature.appstart

import androidx.navigation.ActionOnlyNavDirections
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
import com.zenlalin.android.feature.R

class AppStartFragmentDirections private constructor() {
  public companion object {
    /**
     * The destination is whatever this action id resolves to in the navigation graph, and no
     * bundle is attached.
     */
    public fun actionAppStartFragmentToNavigationConversations(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appStartFragment_to_navigation_conversations)

    public fun actionAppStartFragmentToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appStartFragment_to_login)

    /**
     * Both flags default to false, so a plain call reaches the app start screen as a normal
     * launch. AppStartViewModel.start skips its startup scheduling only when the args it receives
     * have wasLogoutForced set to true.
     */
    public fun actionGlobalToAppStartFragment(navigatedFromLogout: Boolean = false,
        wasLogoutForced: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToAppStartFragment(navigatedFromLogout,
            wasLogoutForced)

    public fun actionGlobalToConversations(): NavDirections =
        NavigationMainDirections.actionGlobalToConversations()

    public fun actionGlobalToAgent(highlightProfilePicture: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToAgent(highlightProfilePicture)

    public fun actionGlobalToWhatsNewBottomSheet(news: WhatsNewType): NavDirections =
        NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news)

    public fun actionGlobalToStepOnboardingBottomSheet(stepOnboarding: StepOnboardingType): NavDirections =
        NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(stepOnboarding)

    public
        /**
         * Only selectedTags is required, and it may be empty. The two ids and overrideResultKey
         * default to null, so a caller can pass just the tags.
         */
        fun actionGlobalToTagSelectBottomSheetFragment(selectedTags: Array<String>, conversationId: String? = null, contactId: String? = null, overrideResultKey: String? = null): NavDirections = NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(selectedTags,
        conversationId, contactId, overrideResultKey)

    /**
     * Both arguments are required, and currentlySelected is forwarded as the same array instance.
     */
    public fun actionGlobalToChatTransferFragment(conversationId: String, currentlySelected: Array<String>): NavDirections = NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId, currentlySelected)

    /**
     * visitorEmail is nullable but has no default, so callers must pass null explicitly when no
     * email is known.
     */
    public fun actionGlobalToEmailTranscriptDialog(conversationId: String, visitorEmail: String?):
        NavDirections = NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId,
        visitorEmail)

    public fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
        NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

    public fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
        NavigationMainDirections.actionGlobalToChat(startConfig)

    /**
     * preselectedInterval is passed separately from intervals, and nothing here checks that it
     * appears in that array.
     */
    public fun actionGlobalToIntervalPicker(intervals: Array<SearchInterval>,
        preselectedInterval: SearchInterval, overrideResultKey: String? = null):
        NavDirections = NavigationMainDirections.actionGlobalToIntervalPicker(intervals,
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

    public fun actionGlobalToFilledContactProperty(filledProperties:
        Array<ContactPropertyInContact>, contactId: String): NavDirections =
        NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

    /**
     * Both parameters default to null, so a call with no arguments is valid.
     */
    public fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? =
        null): NavDirections = NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

    /**
     * Unlike the parameters after it, chatStartConfig has no default, so null must be written out.
     * upsellContext falls back to NONE and isFromConversation to false.
     */
    public fun actionGlobalToUsageBottomSheet(usage: UsageType, chatStartConfig: ChatStartConfig?,
        upsellContext: UpsellContext = UpsellContext.NONE, isFromConversation: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(usage,
        chatStartConfig, upsellContext, isFromConversation)

    /**
     * Both ids are optional and default to null.
     */
    public fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String?
        = null): NavDirections =
        NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

    public fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
        NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
  }
}
