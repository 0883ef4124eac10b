/*
 * Contract for key-value settings: generic boolean and long accessors for arbitrary keys, plus
 * named properties for banners, notification sounds, onboarding progress, usage limits and
 * timestamps. The Long? properties and getLongPrefByKey can express an absent value, while Boolean
 * and Int properties always return something.
 */
package com.zenlalin.android.core.prefmanager

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.zenlalin.android.core.data.apprating.AppRatingInfo
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep

/**
 * This is your app persistence. PreferencesStorage keeps every value in the app's
 * SharedPreferences.
 */
interface FastStorage {

    /**
     * Exposes the underlying SharedPreferences, so callers can read it directly alongside the
     * typed accessors.
     */
    val sharedPrefs: SharedPreferences

    /**
     * value defaults to true, so a one-argument call sets the flag.
     */
    fun setBoolPrefByKey(key: String, value: Boolean = true)
    fun getBoolPrefByKey(key: String): Boolean

    fun setLongPrefByKey(key: String, value: Long)

    /**
     * Null when nothing is stored under the key.
     */
    fun getLongPrefByKey(key: String): Long?

    var userAvatarBase64: String?

    var logoutUrl: String

    var showAskForDemoBanner: Boolean
    var showWebinarBanner: Boolean
    var showMiraAiBanner: Boolean
    var showIntegrationSmarthubBanner: Boolean
    var showBlackFriday2025FirstWave: Boolean
    var showBlackFriday2025SecondWave: Boolean

    var hasUserSeenOnboarding: Boolean

    var openConversationAutoResolveConfirmed: Boolean

    var resolveConversationCount: Long

    var appRatingInfoJson: String?
    val appRatingFromStorage: AppRatingInfo

    var incomingMessageNotificationSound: String?
    var incomingVisitorNotificationSound: String?
    var incomingRatingNotificationSound: String?
    var incomingAgentAssignNotificationSound: String?
    var incomingNewContactNotificationSound: String?

    var currentlyOpenedChat: String?

    /**
     * An AppCompatDelegate night mode; -1 when nothing is stored.
     */
    var darkModePreferences: Int

    var inAppOnboardingStep: InAppOnboardingStep
    /**
     * Observable counterpart of inAppOnboardingStep for callers that react to step changes.
     */
    val inAppOnboardingStepObservable: LiveData<InAppOnboardingStep>
    var inAppOnboardingConversationId: String
    var inAppOnboardingVisitorId: String
    var inAppOnboardingShowLaterMillis: Long?

    var shouldFetchOpenConversations: Boolean

    var lastEmailTranscriptSentMillis: Long?
    var lastSoftUpdateShownMillis: Long?
    var conversation75UsageBannerShownMillis: Long?
    var chatbotConversationLimitShownMonth: Long?
    var aiChatbotConversationLimitShownMonth: Long?

    var visitorEngagementUsed: Long
    var visitorEngagementUsedResetMonth: Int
    var showVisitorEngagementBanner: Boolean

    var mockWeeklyInsightsEnabled: Boolean
}
