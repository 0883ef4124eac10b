/*
 * Stores app settings, one-time flags, counters and timestamps in one injected SharedPreferences
 * instance, and exposes each as a typed property that reads with a fixed default and writes
 * through the core-ktx edit block. Values that can be absent use sentinels: -1 for longs and the
 * onboarding step, -5 for dark mode, and null or an empty string for strings. These sentinels are
 * turned back into null or a fallback on read. App rating data is kept as JSON text and decoded
 * with a lazily built Moshi adapter. The onboarding step can be read directly or observed as
 * LiveData, and both read the same key.
 */
package com.zenlalin.android.core.prefmanager

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.zenlalin.android.common.ui.extension.getStringOrNull
import com.zenlalin.android.core.data.apprating.AppRatingInfo
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.util.livedata.intLiveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds no cached values: every getter reads SharedPreferences again, so a write made through any
 * other holder of the same instance shows up on the next read.
 */
class PreferencesStorage @Inject constructor(
    private val prefs: SharedPreferences,
    moshi: Moshi
) : FastStorage {

    /**
     * Built on the first read of appRatingFromStorage, so a storage instance that never touches
     * rating data never asks Moshi for an adapter; the constructor's moshi is captured only by
     * this lambda.
     */
    private val appRatingInfoJsonAdapter: JsonAdapter<AppRatingInfo> by lazy {
        moshi.adapter(AppRatingInfo::class.java)
    }

    /**
     * Hands out the same instance this class writes to, so keys written directly through it must
     * not collide with the key strings in the companion.
     */
    override val sharedPrefs: SharedPreferences
        get() = prefs

    /**
     * The edit extension applies by default rather than commits, so the write is queued
     * asynchronously and the method returns before it reaches disk.
     */
    override fun setBoolPrefByKey(key: String, value: Boolean) = prefs.edit {
        putBoolean(key, value)
    }

    /**
     * A missing key and a stored false both read as false, so callers cannot tell "never set" from
     * "turned off".
     */
    override fun getBoolPrefByKey(key: String): Boolean = prefs.getBoolean(key, false)

    override fun setLongPrefByKey(key: String, value: Long) = prefs.edit {
        putLong(key, value)
    }

    /**
     * Uses -1 to mean absent, so a value that really is -1 reads back as null, exactly like an
     * unset key.
     */
    override fun getLongPrefByKey(key: String): Long? {
        val storedValue = prefs.getLong(key, -1)
        return if (storedValue == -1L) null else storedValue
    }

    /**
     * There is no type annotation, so the type comes from the overridden declaration; setting null
     * stores a null string, and this getter reads that back as null.
     */
    override var userAvatarBase64
        get() = prefs.getString(KEY_USER_AVATAR_INFO, null)
        set(value) = prefs.edit { putString(KEY_USER_AVATAR_INFO, value) }

    /**
     * Both a missing key and a stored null read as "", so callers check for emptiness, not null.
     */
    override var logoutUrl: String
      get() = prefs.getString(KEY_LOGOUT_URL, "") ?: ""
      set(value) = prefs.edit { putString(KEY_LOGOUT_URL, value) }

    /**
     * Banner flags default to true, so on a fresh install each banner counts as shown until its
     * setter stores false.
     */
    override var showAskForDemoBanner
        get() = prefs.getBoolean(KEY_ASK_FOR_DEMO_BANNER, true)
        set(value) = prefs.edit { putBoolean(KEY_ASK_FOR_DEMO_BANNER, value) }

    override var showWebinarBanner
        get() = prefs.getBoolean(KEY_SHOW_WEBINAR_BANNER, true)
        set(value) = prefs.edit { putBoolean(KEY_SHOW_WEBINAR_BANNER, value) }

    override var showMiraAiBanner
        get() = prefs.getBoolean(KEY_SHOW_MIRA_AI_BANNER, true)
        set(value) = prefs.edit { putBoolean(KEY_SHOW_MIRA_AI_BANNER, value) }

    override var showIntegrationSmarthubBanner
        get() = prefs.getBoolean(KEY_SHOW_SMARTHUB_INTEGRATION_BANNER, true)
        set(value) = prefs.edit { putBoolean(KEY_SHOW_SMARTHUB_INTEGRATION_BANNER, value) }

    override var showBlackFriday2025FirstWave
        get() = prefs.getBoolean(KEY_SHOW_BF_2025_FIRST_WAVE_BANNER, true)
        set(value) = prefs.edit { putBoolean(KEY_SHOW_BF_2025_FIRST_WAVE_BANNER, value) }

    override var showBlackFriday2025SecondWave
        get() = prefs.getBoolean(KEY_SHOW_BF_2025_SECOND_WAVE_BANNER, true)
        set(value) = prefs.edit { putBoolean(KEY_SHOW_BF_2025_SECOND_WAVE_BANNER, value) }

    /**
     * Stored under the visitor-saw-notifications key, not a key named after onboarding, and
     * defaults to false.
     */
    override var hasUserSeenOnboarding: Boolean
        get() = prefs.getBoolean(KEY_VISITOR_SAW_NOTIFICATIONS, false)
        set(value) = prefs.edit { putBoolean(KEY_VISITOR_SAW_NOTIFICATIONS, value) }

    override var openConversationAutoResolveConfirmed: Boolean
        get() = prefs.getBoolean(KEY_OPEN_CONVERSATION_AUTO_RESOLVE_CONFIRMED, false)
        set(value) = prefs.edit { putBoolean(KEY_OPEN_CONVERSATION_AUTO_RESOLVE_CONFIRMED, value) }

    /**
     * The count is not incremented here; callers read, add and write it back, so two such
     * sequences running at once can overwrite each other.
     */
    override var resolveConversationCount: Long
        get() = prefs.getLong(KEY_RESOLVE_CONVERSATION_COUNT, 0L)
        set(value) = prefs.edit { putLong(KEY_RESOLVE_CONVERSATION_COUNT, value) }

    /**
     * The raw JSON for appRatingFromStorage; this class never checks that the text is valid JSON
     * when it is written.
     */
    override var appRatingInfoJson: String?
        get() = prefs.getStringOrNull(KEY_APP_RATING_INFO)
        set(value) = prefs.edit { putString(KEY_APP_RATING_INFO, value) }

    /**
     * A missing key or a null result from fromJson yields a fresh AppRatingInfo that is not saved,
     * so every read returns a new default until a caller writes JSON. Malformed JSON makes Moshi
     * throw instead of falling back.
     */
    override val appRatingFromStorage: AppRatingInfo
        get() = appRatingInfoJson?.let { appRatingInfoJsonAdapter.fromJson(it) } ?: run {
            // Logged as an error, not thrown, so reading before initialization still returns a
            // usable default.
            Timber.e((IllegalStateException("App rating should be already initialized")))
            AppRatingInfo.newInstance()
        }

    /**
     * Every notification sound property defaults to null when unset.
     */
    override var incomingMessageNotificationSound: String?
        get() = prefs.getString(KEY_INCOMING_MESSAGE_NOTIFICATION_SOUND, null)
        set(value) = prefs.edit { putString(KEY_INCOMING_MESSAGE_NOTIFICATION_SOUND, value) }

    override var incomingVisitorNotificationSound: String?
        get() = prefs.getString(KEY_INCOMING_VISITOR_NOTIFICATION_SOUND, null)
        set(value) = prefs.edit { putString(KEY_INCOMING_VISITOR_NOTIFICATION_SOUND, value) }

    override var incomingRatingNotificationSound: String?
        get() = prefs.getString(KEY_INCOMING_RATING_NOTIFICATION_SOUND, null)
        set(value) = prefs.edit { putString(KEY_INCOMING_RATING_NOTIFICATION_SOUND, value) }

    override var incomingAgentAssignNotificationSound: String?
        get() = prefs.getString(KEY_INCOMING_AGENT_ASSIGN_NOTIFICATION_SOUND, null)
        set(value) = prefs.edit { putString(KEY_INCOMING_AGENT_ASSIGN_NOTIFICATION_SOUND, value) }

    override var incomingNewContactNotificationSound: String?
        get() = prefs.getString(KEY_INCOMING_NEW_CONTACT_NOTIFICATION_SOUND, null)
        set(value) = prefs.edit { putString(KEY_INCOMING_NEW_CONTACT_NOTIFICATION_SOUND, value) }

    /**
     * Null means no chat is stored as open; writing null stores a null string, which reads back as
     * null.
     */
    override var currentlyOpenedChat: String?
        get() = prefs.getString(KEY_CURRENTLY_OPENED_CHAT, null)
        set(value) = prefs.edit { putString(KEY_CURRENTLY_OPENED_CHAT, value) }

    // -5 marks an unset value, which falls back to -1
    override var darkModePreferences: Int
        get() = prefs.getInt(KEY_DARK_MODE_PREFERENCES, -5).takeIf { it != -5 } ?: -1
        set(value) = prefs.edit { putInt(KEY_DARK_MODE_PREFERENCES, value) }

    /**
     * The setter stores the enum's order, not its name or ordinal, so changing an entry's order
     * value breaks the mapping for values already on disk.
     */
    override var inAppOnboardingStep: InAppOnboardingStep
        get() {
            val storedValue = prefs.getInt(KEY_IN_APP_ONBOARDING_STEP, -1)
            if (storedValue == -1) return InAppOnboardingStep.NONE

            // A stored number that matches no entry's order, for example 7 when no entry has order
            // 7, falls back to NONE instead of throwing.
            return InAppOnboardingStep.entries.firstOrNull { it.order == storedValue }
                ?: InAppOnboardingStep.NONE
        }
        set(value) = prefs.edit { putInt(KEY_IN_APP_ONBOARDING_STEP, value.order) }

    /**
     * The getter builds a new mapped LiveData on each access, so a caller should keep one
     * reference rather than read this property again for each observer.
     */
    override val inAppOnboardingStepObservable: LiveData<InAppOnboardingStep>
        get() = prefs.intLiveData(KEY_IN_APP_ONBOARDING_STEP, -1).map { state ->
            val storedValue = state.value
            // Follows the same -1 and no-match rules as the inAppOnboardingStep getter, so both
            // give the same step for any stored value.
            if (storedValue == -1) {
                InAppOnboardingStep.NONE
            } else {
                InAppOnboardingStep.entries.firstOrNull { it.order == storedValue }
                    ?: InAppOnboardingStep.NONE
            }
        }

    override var inAppOnboardingConversationId: String
        get() = prefs.getString(KEY_IN_APP_ONBOARDING_CONVERSATION_ID, "") ?: ""
        set(value) = prefs.edit { putString(KEY_IN_APP_ONBOARDING_CONVERSATION_ID, value) }

    override var inAppOnboardingVisitorId: String
        get() = prefs.getString(KEY_IN_APP_ONBOARDING_VISITOR_ID, "") ?: ""
        set(value) = prefs.edit { putString(KEY_IN_APP_ONBOARDING_VISITOR_ID, value) }

    /**
     * Null round-trips through the -1 sentinel: setting null stores -1, and reading -1 returns
     * null.
     */
    override var inAppOnboardingShowLaterMillis: Long?
        get() {
            val storedValue = prefs.getLong(KEY_IN_APP_ONBOARDING_SHOW_LATER_MILLIS, -1L)
            return if (storedValue == -1L) null else storedValue
        }
        set(value) = prefs.edit {
            putLong(KEY_IN_APP_ONBOARDING_SHOW_LATER_MILLIS, value ?: -1L)
        }

    /**
     * Defaults to true, so a fresh install fetches open conversations until something stores
     * false.
     */
    override var shouldFetchOpenConversations: Boolean
        get() = prefs.getBoolean(KEY_SHOULD_REFRESH_OPEN_CONVERSATION, true)
        set(value) = prefs.edit { putBoolean(KEY_SHOULD_REFRESH_OPEN_CONVERSATION, value) }

    /**
     * Like the other millisecond timestamps below, setting null writes -1 and does not remove the
     * key, so the key stays present but reads back as null.
     */
    override var lastEmailTranscriptSentMillis: Long?
        get() = prefs.getLong(KEY_LAST_EMAIL_TRANSCRIPT_SENT_MILLIS, -1).takeIf { it != -1L }
        set(value) = prefs.edit {
            putLong(KEY_LAST_EMAIL_TRANSCRIPT_SENT_MILLIS, value ?: -1)
        }

    override var lastSoftUpdateShownMillis: Long?
        get() = prefs.getLong(KEY_LAST_SOFT_UPDATE_SHOWN_MILLIS, -1).takeIf { it != -1L }
        set(value) = prefs.edit {
            putLong(KEY_LAST_SOFT_UPDATE_SHOWN_MILLIS, value ?: -1)
        }

    override var conversation75UsageBannerShownMillis: Long?
        get() = prefs.getLong(KEY_CONVERSATION_USAGE_75, -1).takeIf { it != -1L }
        set(value) = prefs.edit {
            putLong(KEY_CONVERSATION_USAGE_75, value ?: -1)
        }

    /**
     * The key string ends in "month.millis" but the value is only passed through as a Long here;
     * this class does not check how it is interpreted.
     */
    override var chatbotConversationLimitShownMonth: Long?
        get() = prefs.getLong(KEY_CHATBOT_CONVERSATION_LIMIT_BANNER_SHOWN_MONTH, -1).takeIf { it != -1L }
        set(value) = prefs.edit {
            putLong(KEY_CHATBOT_CONVERSATION_LIMIT_BANNER_SHOWN_MONTH, value ?: -1)
        }

    override var aiChatbotConversationLimitShownMonth: Long?
        get() = prefs.getLong(KEY_AI_CHATBOT_CONVERSATION_LIMIT_BANNER_SHOWN_MONTH, -1).takeIf { it != -1L }
        set(value) = prefs.edit {
            putLong(KEY_AI_CHATBOT_CONVERSATION_LIMIT_BANNER_SHOWN_MONTH, value ?: -1)
        }

    /**
     * Kept as an Int on disk: the setter narrows with toInt, so only values in Int range read back
     * unchanged, and the getter widens the Int to Long.
     */
    override var visitorEngagementUsed: Long
      get() = prefs.getInt(KEY_VISITOR_ENGAGEMENT_USED, 0).toLong()
      set(value) = prefs.edit { putInt(KEY_VISITOR_ENGAGEMENT_USED, value.toInt()) }

    /**
     * Uses -1 as its unset value but, unlike the Long timestamps, returns it as is instead of
     * mapping it to null.
     */
    override var visitorEngagementUsedResetMonth: Int
      get() = prefs.getInt(KEY_VISITOR_ENGAGEMENT_RESET_MONTH, -1)
      set(value) = prefs.edit { putInt(KEY_VISITOR_ENGAGEMENT_RESET_MONTH, value) }

    /**
     * Defaults to true, like the other show-banner flags.
     */
    override var showVisitorEngagementBanner: Boolean
      get() = prefs.getBoolean(KEY_SHOW_VISITOR_ENGAGEMENT_BANNER, true)
      set(value) = prefs.edit { putBoolean(KEY_SHOW_VISITOR_ENGAGEMENT_BANNER, value) }

    /**
     * Defaults to false, so mock data stays off until it is switched on.
     */
    override var mockWeeklyInsightsEnabled: Boolean
      get() = prefs.getBoolean(KEY_MOCK_WEEKLY_INSIGHTS_DATA, false)
      set(value) = prefs.edit { putBoolean(KEY_MOCK_WEEKLY_INSIGHTS_DATA, value) }

    /**
     * Every stored value depends on these exact strings, so renaming one leaves the old entry
     * orphaned on disk and its property back at its default.
     */
    companion object {
        private const val KEY_LOGOUT_URL = "preferences.key.logout.url"
        private const val KEY_OPEN_CONVERSATION_AUTO_RESOLVE_CONFIRMED =
            "preferences.key.open-conversation.auto-close.confirmed"
        private const val KEY_USER_AVATAR_INFO = "preference.user.avatar.info"
        /**
         * The non-private keys are not read by any member of this class; only the private keys
         * back the properties above.
         */
        const val KEY_WHATS_NEW_CHATBOT = "preference.key.chabot.onboarding.seen"
        private const val KEY_RESOLVE_CONVERSATION_COUNT = "preference.key.resolve.conversation.count"
        const val KEY_WHATS_SHORTCUTS_IN_NOTIFICATIONS = "preference.key.whats-news.shortcuts-in-notifications"
        const val KEY_WHATS_NEW_FILE_SHARING = "preference.key.whats-news.file-sharing"
        const val KEY_WHATS_NEW_AI_PRICE_CHANGE = "preference.key.whats-news.ai-price-change"
        const val KEY_WHATS_NEW_FACEBOOK_IN_FREE_PACKAGE = "preference.key.whats-news.facebook-in-free-package"
        const val KEY_WHATS_GROUP_AND_TAGS = "preference.key.whats-news.groups-and-tags"
        const val KEY_WHATS_MIRA_AI = "preference.key.whats-news.mira-ai"
        private const val KEY_APP_RATING_INFO = "preference.key.app.rating.info"
        private const val KEY_INCOMING_MESSAGE_NOTIFICATION_SOUND =
            "preference.key.incoming.message.notification.sound"
        private const val KEY_INCOMING_VISITOR_NOTIFICATION_SOUND =
            "preference.key.incoming.visitor.notification.sound"
        private const val KEY_INCOMING_RATING_NOTIFICATION_SOUND =
            "preference.key.incoming.rating.notification.sound"
        private const val KEY_INCOMING_AGENT_ASSIGN_NOTIFICATION_SOUND =
            "preference.key.incoming.agent.assign.notification.sound"
        private const val KEY_INCOMING_NEW_CONTACT_NOTIFICATION_SOUND =
            "preference.key.incoming.new.contact.notification.sound"
        private const val KEY_CURRENTLY_OPENED_CHAT =
            "preference.key.currently.opened.chat"
        private const val KEY_ASK_FOR_DEMO_BANNER = "preference.key.show.ask-for-demo.banner"
        private const val KEY_SHOW_WEBINAR_BANNER = "preference.key.show.webinar.banner"
        private const val KEY_SHOW_MIRA_AI_BANNER = "preference.key.show.mira-ai-banner"
        private const val KEY_SHOW_SMARTHUB_INTEGRATION_BANNER = "preference.key.show.smarthub-integration-banner"
        private const val KEY_SHOW_BF_2025_FIRST_WAVE_BANNER = "preference.key.show-bf-2025-first-wave-banner"
        private const val KEY_SHOW_BF_2025_SECOND_WAVE_BANNER = "preference.key.show-bf-2025-second-wave-banner"
        /**
         * Unlike most keys here, this one and a few others start with "preference." with no ".key"
         * segment; each string must stay exactly as written to keep reading existing data.
         */
        private const val KEY_DARK_MODE_PREFERENCES = "preference.dark.mode"
        private const val KEY_VISITOR_SAW_NOTIFICATIONS = "preferences.key.visitor.saw.notifications"
        private const val KEY_IN_APP_ONBOARDING_STEP = "preference.key.in.app.onboarding.step"
        private const val KEY_IN_APP_ONBOARDING_CONVERSATION_ID =
            "preference.key.in.app.onboarding.conversation.id"
        private const val KEY_IN_APP_ONBOARDING_VISITOR_ID =
            "preference.key.in.app.onboarding.visitor.id"
        private const val KEY_IN_APP_ONBOARDING_SHOW_LATER_MILLIS =
            "preference.key.in.app.onboarding.show.later.millis"
        private const val KEY_SHOULD_REFRESH_OPEN_CONVERSATION = "preference.should.refresh.open.conversations"
        private const val KEY_LAST_EMAIL_TRANSCRIPT_SENT_MILLIS =
            "preference.last.email.transcript.sent.milis"
        private const val KEY_LAST_SOFT_UPDATE_SHOWN_MILLIS =
            "preference.last.soft.update.shown.milis"
        private const val KEY_CONVERSATION_USAGE_75 = "preference.key.conversation.usage.75"
        private const val KEY_CHATBOT_CONVERSATION_LIMIT_BANNER_SHOWN_MONTH = "preference.key.chatbot.conversation.limit.banner.shown.month.millis"
        private const val KEY_AI_CHATBOT_CONVERSATION_LIMIT_BANNER_SHOWN_MONTH = "preference.key.ai-chatbot.conversation.limit.banner.shown.month.millis"
        const val KEY_WHATS_NEW_VISITOR_ENGAGEMENT_USAGE = "preference.key.whats-news.visitor-engagement-usage"
        private const val KEY_VISITOR_ENGAGEMENT_USED = "preference.key.visitor-engagement.used"
        private const val KEY_VISITOR_ENGAGEMENT_RESET_MONTH = "preference.key.visitor-engagement.reset-month"
        private const val KEY_SHOW_VISITOR_ENGAGEMENT_BANNER = "preference.key.show.visitor-engagement.banner"
        private const val KEY_MOCK_WEEKLY_INSIGHTS_DATA = "preference.key.mock.weekly-insights-data"
    }
}
