/*
 * Exposes the app-wide navigation actions as NavDirections factories that can be called from the
 * step onboarding bottom sheet. The class cannot be instantiated and holds no state. Every
 * function is a companion member that forwards its arguments unchanged to the same-named function
 * of NavigationMainDirections, so route and argument packing happen there. Defaults declared here
 * are the values callers get when they omit an argument, because each call passes every parameter
 * on explicitly.
 */
package com.zenlalin.android.feature.steponboarding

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
 * The private constructor leaves the companion as the only way to reach these actions.
 */
public class StepOnboardingBottomSheetDirections private constructor() {
  public companion object {
    /**
     * Both flags default to false, so a call with no arguments forwards (false, false).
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

    /**
     * Can open the step onboarding sheet again with another StepOnboardingType value.
     */
    public fun actionGlobalToStepOnboardingBottomSheet(stepOnboarding: StepOnboardingType):
        NavDirections = NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(stepOnboarding)

    /**
     * selectedTags is required. conversationId, contactId and overrideResultKey forward null when
     * omitted, so a call with only tags passes (tags, null, null, null).
     */
    public fun actionGlobalToTagSelectBottomSheetFragment(
      selectedTags: Array<String>,
      conversationId: String? = null,
      contactId: String? = null,
      overrideResultKey: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(
        selectedTags,
        conversationId,
        contactId,
        overrideResultKey)

    public fun actionGlobalToChatTransferFragment(conversationId: String,
        currentlySelected: Array<String>): NavDirections =
        NavigationMainDirections.actionGlobalToChatTransferFragment(conversationId, currentlySelected)

    /**
     * visitorEmail accepts null but has no default, so callers must pass null explicitly when
     * there is no email.
     */
    public fun actionGlobalToEmailTranscriptDialog(conversationId: String,
        visitorEmail: String?): NavDirections =
        NavigationMainDirections.actionGlobalToEmailTranscriptDialog(conversationId, visitorEmail)

    public fun actionGlobalToWebViewBottomSheet(url: String): NavDirections =
        NavigationMainDirections.actionGlobalToWebViewBottomSheet(url)

    public fun actionGlobalToChat(startConfig: ChatStartConfig): NavDirections =
        NavigationMainDirections.actionGlobalToChat(startConfig)

    /**
     * preselectedInterval is a separate argument from the intervals array, and nothing here checks
     * that it is one of its elements.
     */
    public fun actionGlobalToIntervalPicker(
      intervals: Array<SearchInterval>,
      preselectedInterval: SearchInterval,
      overrideResultKey: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalToIntervalPicker(
        intervals,
        preselectedInterval, overrideResultKey)

    public fun actionGlobalToAppleSubscription(): NavDirections =
        NavigationMainDirections.actionGlobalToAppleSubscription()

    public fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope):
        NavDirections = NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

    public fun actionGlobalToContactHub(): NavDirections =
        NavigationMainDirections.actionGlobalToContactHub()

    /**
     * Omitting upsellContext forwards UpsellContext.NONE, so only the source is required.
     */
    public fun actionGlobalToSubscriptionUpsellBottomSheet(source: SubscriptionUpsellSource,
        upsellContext: UpsellContext = UpsellContext.NONE): NavDirections =
        NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(source, upsellContext)

    public fun actionGlobalToFilledContactProperty(filledProperties:
        Array<ContactPropertyInContact>, contactId: String): NavDirections =
        NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

    /**
     * Both parameters default to null, so actionGlobalToVisitorProfile() forwards (null, null) and
     * this function requires neither to be set.
     */
    public fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? =
        null): NavDirections = NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

    /**
     * chatStartConfig has no default even though it accepts null, while the last two default to
     * NONE and false. For example, a call with (usage, null) forwards (usage, null, NONE, false).
     */
    public fun actionGlobalToUsageBottomSheet(
      usage: UsageType,
      chatStartConfig: ChatStartConfig?,
      upsellContext: UpsellContext = UpsellContext.NONE,
      isFromConversation: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(
        usage, chatStartConfig,
        upsellContext,
        isFromConversation)

    /**
     * Both ids default to null and are forwarded as given.
     */
    public fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String?
        = null): NavDirections =
        NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

    /**
     * upsellType is required and passed through unchanged.
     */
    public fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
        NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
  }
}
