package com.zenlalin.android.core.domain.conversation.open

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.conversation.StartUpdateFlowForResultUiEffect
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType.ChatbotConversationLimitReached
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType.CommonPastDue
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType.ConversationAutomaticallyResolvedType
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType.ConversationUsageLimit
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType.InAppOnBoarding
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType.NewZenlalinVersionAvailable
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType.None
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType.StripePastDue
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator
import com.zenlalin.android.core.domain.subscription.SubscriptionBillingUrlUseCase
import com.zenlalin.android.core.domain.usage.UsageGetUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.util.extensions.fromMillis
import com.zenlalin.android.core.util.extensions.toCalendar

import io.reactivex.Single

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Helper class that encapsulates logic related to the Open Conversation screen banners:
 * [ConversationUsageLimit], [ChatbotConversationLimitReached], and so on.
 */
class OpenConversationBannerUseCase @Inject constructor(
    private val inAppOnboardingModerator: InAppOnboardingModerator,
    private val usageGetUseCase: UsageGetUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val fastStorage: FastStorage,
    private val softUpdateUseCase: SoftUpdateUseCase,
    private val subscriptionBillingUrlUseCase: SubscriptionBillingUrlUseCase,
) {

    /**
     * @param autoCloseCount how many conversations were automatically closed.
     */
    fun getBanner(autoCloseCount: Int): Single<OpenConversationBannerType> = Single.zip(
        appConfigUseCase.appConfig,
        softUpdateUseCase.appUpdateInfo,
        usageGetUseCase.getUsageWithDefaultFallback(),
    ) { appConfig, appUpdateInfo, usage ->
        val conversationUsage = usage.conversationUsage
        val chatbotConversationUsage = usage.chatbotConversationUsage
        // Branch order is priority: the first matching condition wins, so a past-due subscription
        // hides every other banner.
        when {
            appConfig.subscriptionPackage.isPastDue -> {
                if (appConfig.isStripe) StripePastDue
                else CommonPastDue
            }

            shouldShowLimitAbove75PercentBanner(conversationUsage)
            || shouldShowLimitAbove90PercentBanner(conversationUsage)
            -> ConversationUsageLimit(conversationUsage)

            shouldShowChatbotConversationLimitBanner(chatbotConversationUsage, withBannerCheck = true)
            -> ChatbotConversationLimitReached(chatbotConversationUsage.limit)

            // Once confirmed, this banner is never chosen again, however many conversations are
            // closed later.
            autoCloseCount > 0
            && !fastStorage.openConversationAutoResolveConfirmed
            -> ConversationAutomaticallyResolvedType

            inAppOnboardingModerator.shouldShowBanner
            -> InAppOnBoarding

            shouldTrySoftUpdate()
            && appUpdateInfo.toNullable() != null
            -> {
                // The timestamp is stored when this banner is chosen, not when it is dismissed, so
                // merely showing it starts the 3-day pause.
                fastStorage.lastSoftUpdateShownMillis = System.currentTimeMillis()
                NewZenlalinVersionAvailable(appUpdateInfo.getValue(), softUpdateUseCase.appUpdateManager)
            }

            else -> None
        }
    }

    /**
     * We'll ask for shown update info in banner only if user hasn't been asked in last 3 days.
     */
    private fun shouldTrySoftUpdate(): Boolean =
        fastStorage.lastSoftUpdateShownMillis?.let {
            // toDays truncates, so 71 hours since the last showing gives 2 and no banner, while 72
            // hours gives 3 and allows it.
            TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - it) >= 3
        } ?: true

    private fun shouldShowLimitAbove75PercentBanner(conversationUsage: UsageType?) =
        conversationUsage?.limit != null
        && conversationUsage.is75PercentOfLimitReached()
        && !fastStorage.conversation75UsageBannerShownMillis.wasShownThisMonth()

    /**
     * There is no shown-this-month check here, so dismissing the banner does not hide it once
     * usage reaches 90%.
     */
    private fun shouldShowLimitAbove90PercentBanner(conversationUsage: UsageType?) =
        conversationUsage?.limit != null
        && conversationUsage.is90PercentOfLimitReached()

    /**
     * Never shown (null) counts as not shown this month. Both month and year must match the
     * current date.
     */
    private fun Long?.wasShownThisMonth(): Boolean {
        if (this == null) return false
        val likelyShownMonth = toCalendar()
        val now = Calendar.getInstance()
        return likelyShownMonth.get(Calendar.MONTH) == now.get(Calendar.MONTH)
               && likelyShownMonth.get(Calendar.YEAR) == now.get(Calendar.YEAR)
    }

    private fun shouldShowChatbotConversationLimitBanner(
        usage: UsageType,
        withBannerCheck: Boolean = false,
    ): Boolean {
        // The stored chatbot value is passed as the last-shown time for the monthly check.
        return isUsageLimitReached(usage, fastStorage.chatbotConversationLimitShownMonth, withBannerCheck)
    }

    /**
     * Checks if usage limit for used [usageType] is reached and reminder was not shown in this month.
     *
     * @param withLastShowCheck if we want to check if the limit reminder has been shown in this month before.
     *
     * @see shouldShowChatbotConversationLimitBanner
     */
    private fun isUsageLimitReached(
        usageType: UsageType,
        lastShownMillis: Long?,
        withLastShowCheck: Boolean,
    ): Boolean {
        // Without the check, only the limit decides the result.
        val wasLastShownInTheSameMonth = if (withLastShowCheck) {
            wasLimitShownThisMonthAndNotDismissed(lastShownMillis)
        } else {
            true
        }

        // A limit of 0 never counts as reached.
        return (usageType.limit != 0L)
                && usageType.isLimitReached()
                && wasLastShownInTheSameMonth
    }

    private fun wasLimitShownThisMonthAndNotDismissed(lastShownMillis: Long?): Boolean {
        val now = Calendar.getInstance()
        // The 0L fallback only builds a Calendar. When lastShownMillis is null, the null check
        // returns true first.
        val likelyShownMonth = Calendar.getInstance().fromMillis(lastShownMillis ?: 0L)

        // True when never shown, or when the stored month or year differs from the current one.
        return lastShownMillis == null // has not been shown before so consider it as allowed to show
                || likelyShownMonth.get(Calendar.MONTH) != now.get(Calendar.MONTH)
                || likelyShownMonth.get(Calendar.YEAR) != now.get(Calendar.YEAR)
    }

    fun shouldShowConversationBanner(): LiveData<Boolean> =
        usageGetUseCase.getUsageFlowable().toLiveData().map { usageData ->
            shouldShowLimitAbove75PercentBanner(usageData.conversationUsage)
            || shouldShowLimitAbove90PercentBanner(usageData.conversationUsage)
        }

    /**
     * Uses the default withBannerCheck = false, so this ignores when the banner was last shown.
     */
    fun shouldShowChatbotConversationBanner(): LiveData<Boolean> =
        usageGetUseCase.getUsageFlowable().toLiveData().map { usageData ->
            shouldShowChatbotConversationLimitBanner(usageData.chatbotConversationUsage)
        }

    /**
     * Handles positive event from the banner and returns new type for the banner if the banner should be dismissed.
     *
     * @param type the banner which needs to handle click or dismiss event.
     * @param onUiEffect for handling Ui-Effects emitted by some banner actions.
     * @param openWebBilling to open web billing.
     * @return new [OpenConversationBannerType] which needs to be set when the current one needs to be dismissed by this event.
     */
    fun handleBannerPositiveAction(
        type: OpenConversationBannerType,
        onUiEffect: (UiEffect) -> Unit,
        openWebBilling: (UpSellType, Long?) -> Unit,
    ): OpenConversationBannerType? =
        when (type) {
            is CommonPastDue -> {
                // There is no action for this type; returning None just dismisses it.
                None
            }

            is StripePastDue -> {
                onUiEffect(UiEffect.OpenCustomTabs(subscriptionBillingUrlUseCase.getBillingProfileUrl()))
                // Null keeps the current banner visible after opening billing.
                null
            }

            is InAppOnBoarding -> {
                // Starting onboarding replaces the banner with None. Dismissing it instead calls
                // onBannerDismissed.
                onBoardingBannerProceed(true)
                None
            }

            is ConversationAutomaticallyResolvedType -> {
                // Persisted so later automatic closes do not bring this banner back.
                fastStorage.openConversationAutoResolveConfirmed = true
                None
            }

            is ConversationUsageLimit -> {
                openWebBilling(UpSellType.CONVERSATION_LIMIT, type.usage.limit)
                null
            }

            is NewZenlalinVersionAvailable -> {
                // If there is no update info, the update flow is skipped, but the banner is still
                // dismissed.
                if (type.appUpdateInfo != null) {
                    onUiEffect(
                        StartUpdateFlowForResultUiEffect(
                            type.appUpdateInfo,
                            type.appUpdateManager
                        )
                    )
                }
                None
            }

            else -> null
        }

    /**
     * Handles negative event from the banner (dismiss).
     *
     * @param type the banner which needs to handle this event.
     * @return new [OpenConversationBannerType] which needs to be set if the current one needs to be dismissed.
     */
    fun handleBannerNegativeAction(type: OpenConversationBannerType): None? =
        when (type) {
            is InAppOnBoarding -> {
                onBoardingBannerProceed(false)
                None
            }

            is ConversationUsageLimit -> {
                // This timestamp only suppresses the 75% banner for the rest of the month. A 90%
                // usage still shows the banner.
                fastStorage.conversation75UsageBannerShownMillis = System.currentTimeMillis()
                None
            }

            is ChatbotConversationLimitReached -> {
                fastStorage.chatbotConversationLimitShownMonth = System.currentTimeMillis()
                None
            }

            is NewZenlalinVersionAvailable -> {
                None
            }

            else -> null
        }

    private fun onBoardingBannerProceed(shouldShowInAppOnboarding: Boolean) {
        if (shouldShowInAppOnboarding) {
            inAppOnboardingModerator.initializeOnboarding()
        } else {
            inAppOnboardingModerator.onBannerDismissed()
        }
    }
}
