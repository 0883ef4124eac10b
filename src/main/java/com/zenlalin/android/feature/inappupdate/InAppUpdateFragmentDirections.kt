/*
 * Offers the InAppUpdate screen the app-wide navigation actions, so its code can navigate without
 * referring to the main graph's directions class directly. Every function passes its arguments
 * unchanged to the same-named function on NavigationMainDirections and returns the NavDirections
 * it gets back. The private constructor leaves the companion as the only entry point. Default
 * values declared here apply whenever callers omit arguments, so changing one changes navigation
 * from this screen only.
 */
package com.zenlalin.android.feature.inappupdate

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

public class InAppUpdateFragmentDirections private constructor() {
  public companion object {
    /**
     * Both flags default to false, so a plain call reaches app start as if no logout had happened.
     */
    public fun actionGlobalToAppStartFragment(navigatedFromLogout: Boolean = false,
        wasLogoutForced: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToAppStartFragment(navigatedFromLogout, wasLogoutForced)

    public fun actionGlobalToConversations(): NavDirections =
        NavigationMainDirections.actionGlobalToConversations()

    public fun actionGlobalToAgent(highlightProfilePicture: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalToAgent(highlightProfilePicture)

    public fun actionGlobalToWhatsNewBottomSheet(news: WhatsNewType)
        : NavDirections = NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news)

    public fun actionGlobalToStepOnboardingBottomSheet(stepOnboarding: StepOnboardingType):
        NavDirections = NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(stepOnboarding)

    /**
     * Only selectedTags is required. Leaving conversationId, contactId and overrideResultKey out
     * passes three nulls.
     */
    public fun actionGlobalToTagSelectBottomSheetFragment(selectedTags: Array<String>,
        conversationId: String? = null, contactId: String? = null, overrideResultKey: String? =
        null): NavDirections =
        NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(selectedTags,
        conversationId, contactId, overrideResultKey)

    /**
     * currentlySelected is passed as an array, which the navigation argument types accept, rather
     * than as a list.
     */
    public fun actionGlobalToChatTransferFragment(conversationId: String, currentlySelected:
        Array<String>): NavDirections =
        NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId,
        currentlySelected)

    public fun actionGlobalToEmailTranscriptDialog(conversationId: String, visitorEmail: String?):
        NavDirections = NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId,
        visitorEmail)

    public fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
        NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

    public fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
        NavigationMainDirections.actionGlobalToChat(startConfig)

    /**
     * The picker receives both the options and the preselected entry. overrideResultKey defaults
     * to null when omitted.
     */
    public fun actionGlobalToIntervalPicker(
        intervals: Array<SearchInterval>,
        preselectedInterval: SearchInterval,
        overrideResultKey: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalToIntervalPicker(intervals,
        preselectedInterval, overrideResultKey)

    public fun actionGlobalToAppleSubscription(): NavDirections =
        NavigationMainDirections.actionGlobalToAppleSubscription()

    /**
     * Lets this screen open another in-app update destination for a different InAppUpdateScope.
     */
    public fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
        NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

    public fun actionGlobalToContactHub(): NavDirections =
        NavigationMainDirections.actionGlobalToContactHub()

    /**
     * upsellContext falls back to UpsellContext.NONE when a caller supplies only the source.
     */
    public fun actionGlobalToSubscriptionUpsellBottomSheet(source: SubscriptionUpsellSource,
        upsellContext: UpsellContext = UpsellContext.NONE): NavDirections =
        NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(source, upsellContext)

    public fun actionGlobalToFilledContactProperty(filledProperties:
        Array<ContactPropertyInContact>, contactId: String):
        NavDirections =
        NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

    /**
     * Both parameters are optional, so a bare call passes a null dto and a null contactId.
     */
    public fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? =
        null): NavDirections = NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

    /**
     * chatStartConfig is nullable but has no default, so callers must pass null explicitly. The
     * last two parameters default to NONE and false.
     */
    public fun actionGlobalToUsageBottomSheet(usage: UsageType, chatStartConfig: ChatStartConfig?,
        upsellContext: UpsellContext = UpsellContext.NONE, isFromConversation: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(usage,
        chatStartConfig, upsellContext, isFromConversation)

    /**
     * Either id may be left out. A bare call forwards two nulls.
     */
    public fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String?
        = null): NavDirections =
        NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

    /**
     * upsellType is required and has no default.
     */
    public fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType):
        NavDirections = NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
  }
}
