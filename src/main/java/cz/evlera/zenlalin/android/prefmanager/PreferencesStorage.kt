/*
 * Persists every FastStorage setting in one SharedPreferences instance, with one key per setting
 * taken from the companion object. Getters read with a default chosen per setting. Where
 * SharedPreferences has no null, nullable values are mapped to sentinels: Long settings store -1
 * for null, and the onboarding step is stored as its Int order. Setters write through an editor
 * and apply(), which updates the in-memory values at once and writes to disk in the background, so
 * a getter called right after a setter already sees the new value. The LiveData methods watch the
 * same keys the plain getters read.
 */
package cz.evlera.zenlalin.android.prefmanager

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import cz.evlera.zenlalin.android.data.inapponboarding.InAppOnboardingStep
import cz.evlera.zenlalin.android.util.extensions.getStringOrNull
import cz.evlera.zenlalin.android.util.livedata.SharedPreferenceLiveData
import cz.evlera.zenlalin.android.util.livedata.booleanLiveData
import cz.evlera.zenlalin.android.util.livedata.intLiveData
import java.util.UUID
import javax.inject.Inject

/**
 * [FastStorage] backed by [SharedPreferences].
 */
class PreferencesStorage @Inject constructor(
        private val prefs: SharedPreferences) : FastStorage {

    /**
     * Keys under which each value is stored; changing any string makes previously saved values
     * unreachable, since reads would then look under the new key.
     */
    companion object {
        private const val KEY_AUTH_TOKEN = "key.auth.token"
        private const val KEY_USER_AVATAR_INFO = "preference.user.avatar.info"
        private const val KEY_FILES_HOST = "preferences.key.files.host"
        private const val KEY_VISITOR_SAW_NOTIFICATIONS = "preferences.key.visitor.saw.notifications"
        private const val KEY_APP_RATING_INFO = "preference.key.app.rating.info"
        private const val KEY_SERVER_ENVIRONMENT = "preference.key.server.environment"
        private const val KEY_SMARTLOOK_ENABLED = "preference.key.smartlook.enabled"

        private const val KEY_INCOMING_MESSAGE_NOTIFICATION_SOUND = "preference.key.incoming.message.notification.sound"
        private const val KEY_INCOMING_VISITOR_NOTIFICATION_SOUND = "preference.key.incoming.visitor.notification.sound"
        private const val KEY_INCOMING_RATING_NOTIFICATION_SOUND = "preference.key.incoming.rating.notification.sound"
        private const val KEY_INCOMING_AGENT_ASSIGN_NOTIFICATION_SOUND = "preference.key.incoming.agent.assign.notification.sound"
        private const val KEY_CURRENTLY_OPENED_CHAT = "preference.key.currently.opened.chat"

        private const val KEY_IN_APP_ONBOARDING_STEP = "preference.key.in.app.onboarding.step"
        private const val KEY_IN_APP_ONBOARDING_SHOW_LATER_MILLIS = "preference.key.in.app.onboarding.show.later.millis"
        private const val KEY_IN_APP_ONBOARDING_CONVERSATION_ID = "preference.key.in.app.onboarding.conversation.id"
        private const val KEY_IN_APP_ONBOARDING_VISITOR_ID = "preference.key.in.app.onboarding.visitor.id"
        private const val KEY_SHOULD_REFRESH_OPEN_CONVERSATION = "preference.should.refresh.open.conversations"
        private const val KEY_LAST_EMAIL_TRANSCRIPT_SENT_MILLIS = "preference.last.email.transcript.sent.milis"
        private const val KEY_SMARTHUB_ONBOARDING = "preference.key.smarthub.onboarding.dialog.seen"
        private const val KEY_NOTIFICATION_COMMUNICATION_ENSURED_ONBOARDING = "preference.key.notification.communication.ensured.onboarding"
        private const val KEY_CHATBOT_BUILDER_ONBOARDING = "preference.chatbot-builder.onboarding"
    }

    /**
     * Returns "" when no token is stored; the elvis only satisfies the nullable return type of
     * getString.
     */
    override fun getAuthToken(): String {
        return prefs.getString(KEY_AUTH_TOKEN, "") ?: ""
    }

    override fun setAuthToken(token: String) {
        // apply() returns nothing and writes asynchronously, so a failed disk write is not
        // reported to the caller.
        with(prefs.edit()) {
            putString(KEY_AUTH_TOKEN, token)
            apply()
        }
    }

    /**
     * True only for a stored, non-empty token: a missing key reads as "", and so does a token set
     * to "", both giving false.
     */
    override fun isUserLogged(): Boolean {
        return prefs.getString(KEY_AUTH_TOKEN, "")?.isNotEmpty() ?: false
    }

    override fun getUserAvatarInfoJson(): String? {
        return prefs.getString(KEY_USER_AVATAR_INFO, null)
    }

    override fun setUserAvatarInfoJson(json: String?) {
        with(prefs.edit()) {
            putString(KEY_USER_AVATAR_INFO, json)
            apply()
        }
    }

    /**
     * Falls back to a built-in default host when nothing is stored. Passing null to setFileHost
     * removes the key, so the default comes back.
     */
    override fun getFileHost(): String? {
        return prefs.getString(KEY_FILES_HOST, "https://files.filehost.example") ?: "https://files.filehost.example"
    }

    override fun setFileHost(fileHost: String?) {
        with(prefs.edit()) {
            putString(KEY_FILES_HOST, fileHost)
            apply()
        }
    }

    /**
     * Stored under the visitor-saw-notifications key; reads false until the setter runs.
     */
    override fun getHasUserSeenOnboarding(): Boolean {
        return prefs.getBoolean(KEY_VISITOR_SAW_NOTIFICATIONS, false)
    }

    override fun setHasUserSeenOnboarding(hasSeenMessage: Boolean) {
        with(prefs.edit()) {
            putBoolean(KEY_VISITOR_SAW_NOTIFICATIONS, hasSeenMessage)
            apply()
        }
    }

    override fun getAppRatingInfoJson(): String? {
        return prefs.getStringOrNull(KEY_APP_RATING_INFO)
    }

    override fun setAppRatingInfoJson(infoJson: String?) {
        with(prefs.edit()) {
            putString(KEY_APP_RATING_INFO, infoJson)
            apply()
        }
    }

    /**
     * Defaults to "production" when no environment name has been stored.
     */
    override fun getServerEnvironment(): String {
        return prefs.getString(KEY_SERVER_ENVIRONMENT, "production") ?: "production"
    }

    override fun setServerEnvironment(environmentName: String) {
        with(prefs.edit()) {
            putString(KEY_SERVER_ENVIRONMENT, environmentName)
            apply()
        }
    }

    override fun getSmartLookAnalyticsEnabled(): Boolean {
        return prefs.getBoolean(KEY_SMARTLOOK_ENABLED, false)
    }

    override fun setSmartLookAnalyticsEnabled(enabled: Boolean) {
        with(prefs.edit()) {
            putBoolean(KEY_SMARTLOOK_ENABLED, enabled)
            apply()
        }
    }

    /**
     * Observes the same key as getSmartLookAnalyticsEnabled with the same false default, so the
     * emitted state matches what the getter would return.
     */
    override fun getSmartLookEnabledObservable(): LiveData<SharedPreferenceLiveData.State<Boolean>> {
        return prefs.booleanLiveData(KEY_SMARTLOOK_ENABLED, false)
    }

    override fun getIncomingMessageNotificationSound(): String? {
        return prefs.getString(KEY_INCOMING_MESSAGE_NOTIFICATION_SOUND, null)
    }

    /**
     * The four notification sound settings share this pattern: a null default on read, and a null
     * write removes the key.
     */
    override fun setIncomingMessageNotificationSound(incomingMessageNotificationSound: String?) {
        with(prefs.edit()) {
            putString(KEY_INCOMING_MESSAGE_NOTIFICATION_SOUND, incomingMessageNotificationSound)
            apply()
        }
    }

    override fun getIncomingVisitorNotificationSound(): String? {
        return prefs.getString(KEY_INCOMING_VISITOR_NOTIFICATION_SOUND, null)
    }

    override fun setIncomingVisitorNotificationSound(incomingMessageNotificationSound: String?) {
        with(prefs.edit()) {
            putString(KEY_INCOMING_VISITOR_NOTIFICATION_SOUND, incomingMessageNotificationSound)
            apply()
        }
    }

    override fun getIncomingRatingNotificationSound(): String? {
        return prefs.getString(KEY_INCOMING_RATING_NOTIFICATION_SOUND, null)
    }

    override fun setIncomingRatingNotificationSound(incomingMessageNotificationSound: String?) {
        with(prefs.edit()) {
            putString(KEY_INCOMING_RATING_NOTIFICATION_SOUND, incomingMessageNotificationSound)
            apply()
        }
    }

    override fun getIncomingAgentAssignNotificationSound(): String? {
        return prefs.getString(KEY_INCOMING_AGENT_ASSIGN_NOTIFICATION_SOUND, null)
    }

    override fun setIncomingAgentAssignNotificationSound(incomingMessageNotificationSound: String?) {
        with(prefs.edit()) {
            putString(KEY_INCOMING_AGENT_ASSIGN_NOTIFICATION_SOUND, incomingMessageNotificationSound)
            apply()
        }
    }

    override fun getCurrentlyOpenedChat(): String? {
        return prefs.getString(KEY_CURRENTLY_OPENED_CHAT, null)
    }

    /**
     * Passing null removes the key, after which the getter returns null.
     */
    override fun setCurrentlyOpenedChat(value: String?) {
        with(prefs.edit()) {
            putString(KEY_CURRENTLY_OPENED_CHAT, value)
            apply()
        }
    }

    /**
     * The step is stored as its order. Both -1 (the default when unset) and an order that matches
     * no InAppOnboardingStep yield NONE. For example, a stored 2 returns the step whose order is
     * 2, while a stored value that no step has returns NONE.
     */
    override fun getInAppOnboardingStep(): InAppOnboardingStep {
        return prefs.getInt(KEY_IN_APP_ONBOARDING_STEP, -1).let { index ->
            if (index == -1) InAppOnboardingStep.NONE
            else InAppOnboardingStep.values().firstOrNull { step ->
                step.order == index
            } ?: InAppOnboardingStep.NONE
        }
    }

    /**
     * Writes value.order, the number getInAppOnboardingStep matches on when reading back.
     */
    override fun setInAppOnboardingStep(value: InAppOnboardingStep) {
        with(prefs.edit()) {
            putInt(KEY_IN_APP_ONBOARDING_STEP, value.order)
            apply()
        }
    }

    /**
     * Applies the same index-to-step rule as getInAppOnboardingStep to each emitted value, so the
     * observable and direct reads agree on unset or unknown indices.
     */
    override fun getInAppOnboardingStepObservable(): LiveData<InAppOnboardingStep> {
        return Transformations.map(prefs.intLiveData(KEY_IN_APP_ONBOARDING_STEP, -1)) {
            if (it.value == -1) InAppOnboardingStep.NONE else InAppOnboardingStep.values().firstOrNull { step ->
                step.order == it.value
            } ?: InAppOnboardingStep.NONE
        }
    }

    /**
     * -1 stands for no stored time, so a caller that stores -1 explicitly reads back null.
     */
    override fun getInAppOnboardingShowLaterMillis(): Long? {
        return prefs.getLong(KEY_IN_APP_ONBOARDING_SHOW_LATER_MILLIS, -1).let { mils ->
            if (mils == -1L) null else mils
        }
    }

    /**
     * Null is written as -1, which keeps the key present; the getter turns it back into null.
     */
    override fun setInAppOnboardingShowLaterMillis(value: Long?) {
        with(prefs.edit()) {
            putLong(KEY_IN_APP_ONBOARDING_SHOW_LATER_MILLIS, value ?: -1)
            apply()
        }
    }

    /**
     * An unset value reads as an empty string, never null.
     */
    override fun getInAppOnboardingConversationId(): String {
        return prefs.getString(KEY_IN_APP_ONBOARDING_CONVERSATION_ID, "") ?: ""
    }

    override fun setInAppOnboardingConversationId(value: String) {
        with(prefs.edit()) {
            putString(KEY_IN_APP_ONBOARDING_CONVERSATION_ID, value)
            apply()
        }
    }

    /**
     * When no id is stored, a fresh random UUID is returned and not written back. Each call
     * therefore gives a different id until setInAppOnboardingVisitorId stores one.
     */
    override fun getInAppOnboardingVisitorId(): String {
        val uuid = UUID.randomUUID().toString()
        return prefs.getString(KEY_IN_APP_ONBOARDING_VISITOR_ID, uuid) ?: uuid
    }

    override fun setInAppOnboardingVisitorId(value: String) {
        with(prefs.edit()) {
            putString(KEY_IN_APP_ONBOARDING_VISITOR_ID, value)
            apply()
        }
    }

    /**
     * Unlike the other Boolean flags here, this one defaults to true when never set.
     */
    override fun getShouldFetchOpenConversations(): Boolean {
        return prefs.getBoolean(KEY_SHOULD_REFRESH_OPEN_CONVERSATION, true)
    }

    override fun setShouldFetchOpenConversations(value: Boolean) {
        with(prefs.edit()) {
            putBoolean(KEY_SHOULD_REFRESH_OPEN_CONVERSATION, value)
            apply()
        }
    }

    /**
     * Uses the same -1 sentinel scheme as the show-later time: a stored -1 or an unset key reads
     * as null.
     */
    override fun getLastEmailTranscriptSentMillis(): Long? {
        return prefs.getLong(KEY_LAST_EMAIL_TRANSCRIPT_SENT_MILLIS, -1L).let {
            if (it == -1L) null else it
        }
    }

    /**
     * Null is stored as -1L, so the getter reports null again.
     */
    override fun setLastEmailTranscriptSentMillis(value: Long?) {
        with(prefs.edit()) {
            putLong(KEY_LAST_EMAIL_TRANSCRIPT_SENT_MILLIS, value ?: -1L)
            apply()
        }
    }

    /**
     * Each seen flag below defaults to false, so a dialog counts as unseen until its setter stores
     * true.
     */
    override fun isSmarthubDialogSeen(): Boolean {
        return prefs.getBoolean(KEY_SMARTHUB_ONBOARDING, false)
    }

    override fun setSmarthubDialogSeen(value: Boolean)  {
        with(prefs.edit()) {
            putBoolean(KEY_SMARTHUB_ONBOARDING, value)
            apply()
        }
    }

    override fun isNotificationCommunicationEnsuredSeen(): Boolean {
        return prefs.getBoolean(KEY_NOTIFICATION_COMMUNICATION_ENSURED_ONBOARDING, false)
    }

    override fun setNotificationCommunicationEnsuredSeen(value: Boolean)  {
        with(prefs.edit()) {
            putBoolean(KEY_NOTIFICATION_COMMUNICATION_ENSURED_ONBOARDING, value)
            apply()
        }
    }

    override fun isChatbotBuilderOnboardingSeen(): Boolean {
        return prefs.getBoolean(KEY_CHATBOT_BUILDER_ONBOARDING, false)
    }

    override fun setChatbotBuilderOnboardingSeen(value: Boolean) {
        with(prefs.edit()) {
            putBoolean(KEY_CHATBOT_BUILDER_ONBOARDING, value)
            apply()
        }
    }
}
