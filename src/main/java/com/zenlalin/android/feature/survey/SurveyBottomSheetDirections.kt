/*
 * Gives the survey bottom sheet a set of navigation actions. Each companion function passes its
 * arguments unchanged to the function of the same name on NavigationMainDirections and returns the
 * NavDirections that call builds. None of these functions holds state or adds logic, so what an
 * action carries and where it leads is decided entirely by NavigationMainDirections. Callers use
 * the functions statically through the companion, and parameters with defaults let them leave out
 * flags and optional ids.
 */
package com.zenlalin.android.feature.survey

import androidx.navigation.NavDirections

import com.zenlalin.android.core.data.appupdate.InAppUpdateScope
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.whatsnew.WhatsNewType
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.subscription.SubscriptionWarningReason
import com.zenlalin.android.core.data.survey.Survey
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.data.visitor.VisitorProfileDto
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.webservice.rest.data.LogoutSource

/**
 * The private constructor keeps the class from being instantiated, so it serves only as a holder
 * for the companion functions below.
 */
public class SurveyBottomSheetDirections private constructor() {
  public companion object {
    /**
     * Both flags default to false, so a plain call describes an ordinary start rather than one
     * reached through a logout. The two flags are forwarded in the same order.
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

    /**
     * Only selectedTags is required. conversationId, contactId and overrideResultKey default to
     * null and are passed on as null when left out, so a call may name a conversation, a contact,
     * both or neither.
     */
    public fun actionGlobalToTagSelectBottomSheetFragment(selectedTags: Array<String>,
        conversationId: String? = null, contactId: String? = null, overrideResultKey: String? =
        null): NavDirections =
        NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(selectedTags,
        conversationId, contactId, overrideResultKey)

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
     * The preselected interval is passed separately from the array, and nothing here checks that
     * it is one of the given intervals. overrideResultKey defaults to null, as in the tag selector
     * action.
     */
    public fun actionGlobalToIntervalPicker(intervals: Array<SearchInterval>, preselectedInterval:
        SearchInterval, overrideResultKey: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalToIntervalPicker(intervals, preselectedInterval,
        overrideResultKey)

    public fun actionGlobalToSurvey(survey: Survey.Description): NavDirections =
        NavigationMainDirections.actionGlobalToSurvey(survey)

    public fun actionGlobalToAppleSubscription(): NavDirections =
        NavigationMainDirections.actionGlobalToAppleSubscription()

    public fun actionGlobalToInAppUpdateFragment(scope: InAppUpdateScope): NavDirections =
        NavigationMainDirections.actionGlobalToInAppUpdateFragment(scope)

    public fun actionGlobalToContactHub(): NavDirections = NavigationMainDirections.actionGlobalToContactHub()

    /**
     * upsellContext falls back to UpsellContext.NONE when the caller gives no context.
     */
    public fun actionGlobalToSubscriptionUpsellBottomSheet(source: SubscriptionUpsellSource,
        upsellContext: UpsellContext = UpsellContext.NONE): NavDirections =
        NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(source, upsellContext)

    public fun actionGlobalToFilledContactProperty(filledProperties:
        Array<ContactPropertyInContact>, contactId: String): NavDirections =
        NavigationMainDirections.actionGlobalToFilledContactProperty(filledProperties, contactId)

    /**
     * Both arguments are optional and nullable, so a call can supply a profile object, a contact
     * id, both or neither. Nothing here checks that at least one is given.
     */
    public fun actionGlobalToVisitorProfile(dto: VisitorProfileDto? = null, contactId: String? =
        null): NavDirections = NavigationMainDirections.actionGlobalToVisitorProfile(dto, contactId)

    /**
     * chatStartConfig is nullable but has no default, so every caller must pass it, even if only
     * as null. upsellContext defaults to NONE and isFromConversation defaults to false.
     */
    public fun actionGlobalToUsageBottomSheet(usage: UsageType, chatStartConfig: ChatStartConfig?,
        upsellContext: UpsellContext = UpsellContext.NONE, isFromConversation: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalToUsageBottomSheet(usage,
        chatStartConfig, upsellContext, isFromConversation)

    /**
     * Both ids default to null and are forwarded as they are.
     */
    public fun actionGlobalToResolvedConversation(chatbotId: String? = null, autoMessageId: String?
        = null): NavDirections =
        NavigationMainDirections.actionGlobalToResolvedConversation(chatbotId, autoMessageId)

    /**
     * Both the reason and the current package type are required and have no defaults.
     */
    public fun actionGlobalToSubscriptionWarning(reason: SubscriptionWarningReason,
        currentPackageType: SubscriptionPackageType): NavDirections =
        NavigationMainDirections.actionGlobalToSubscriptionWarning(reason, currentPackageType)

    public fun actionGlobalToFacebookConnectFragment(): NavDirections =
        NavigationMainDirections.actionGlobalToFacebookConnectFragment()

    public fun actionGlobalToFacebookPagesFragment(): NavDirections =
        NavigationMainDirections.actionGlobalToFacebookPagesFragment()

    public fun actionGlobalToBookAnAppointmentBottomSheet(upsellType: UpSellType): NavDirections =
        NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(upsellType)
  }
}
