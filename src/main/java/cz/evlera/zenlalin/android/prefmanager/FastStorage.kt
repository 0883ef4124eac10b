/*
 * Declares the app's persisted key-value settings: the auth token, cached JSON blobs, a file host,
 * the server environment, analytics and onboarding flags, notification sound choices and in-app
 * onboarding progress. Most entries are a getter and setter pair that read and write one stored
 * value. Two also expose LiveData, so observers see a change after a setter runs. Nullable getters
 * report an absent value as null, while non-null getters fall back to defaults chosen by the
 * implementation.
 */
package cz.evlera.zenlalin.android.prefmanager

import androidx.lifecycle.LiveData
import cz.evlera.zenlalin.android.data.inapponboarding.InAppOnboardingStep
import cz.evlera.zenlalin.android.util.livedata.SharedPreferenceLiveData

/**
 * This is your app persistence.
 */
interface FastStorage {

    /**
     * In PreferencesStorage this is true only when the stored auth token is non-empty.
     */
    fun isUserLogged() : Boolean

    fun getAuthToken() : String
    fun setAuthToken(token : String)

    fun getUserAvatarInfoJson() : String?
    fun setUserAvatarInfoJson(json : String?)

    fun getFileHost() : String?
    fun setFileHost(fileHost: String?)

    fun getHasUserSeenOnboarding() : Boolean
    fun setHasUserSeenOnboarding(hasSeenMessage: Boolean)

    fun getAppRatingInfoJson() : String?
    fun setAppRatingInfoJson(infoJson: String?)

    fun getServerEnvironment() : String
    fun setServerEnvironment(environmentName: String)

    fun getSmartLookAnalyticsEnabled() : Boolean
    fun setSmartLookAnalyticsEnabled(enabled: Boolean)
    /**
     * Emits the current analytics flag and later changes, wrapped in
     * SharedPreferenceLiveData.State.
     */
    fun getSmartLookEnabledObservable(): LiveData<SharedPreferenceLiveData.State<Boolean>>

    fun setIncomingMessageNotificationSound(incomingMessageNotificationSound: String?)
    fun getIncomingMessageNotificationSound(): String?

    fun setIncomingVisitorNotificationSound(incomingMessageNotificationSound: String?)
    fun getIncomingVisitorNotificationSound(): String?

    fun setIncomingRatingNotificationSound(incomingMessageNotificationSound: String?)
    fun getIncomingRatingNotificationSound(): String?

    fun setIncomingAgentAssignNotificationSound(incomingMessageNotificationSound: String?)
    fun getIncomingAgentAssignNotificationSound(): String?

    fun getCurrentlyOpenedChat(): String?
    fun setCurrentlyOpenedChat(value: String?)

    fun getInAppOnboardingStep(): InAppOnboardingStep
    fun setInAppOnboardingStep(value: InAppOnboardingStep)
    /**
     * Maps the stored value with the same rules as getInAppOnboardingStep, so observers and direct
     * reads agree.
     */
    fun getInAppOnboardingStepObservable(): LiveData<InAppOnboardingStep>

    /**
     * Null means no time is stored; PreferencesStorage keeps it as -1 underneath.
     */
    fun getInAppOnboardingShowLaterMillis(): Long?
    fun setInAppOnboardingShowLaterMillis(value: Long?)

    fun getInAppOnboardingConversationId(): String
    fun setInAppOnboardingConversationId(value: String)

    fun getInAppOnboardingVisitorId(): String
    fun setInAppOnboardingVisitorId(value: String)

    fun setShouldFetchOpenConversations(value: Boolean)
    fun getShouldFetchOpenConversations(): Boolean

    fun getLastEmailTranscriptSentMillis(): Long?
    fun setLastEmailTranscriptSentMillis(value: Long?)

    fun isSmarthubDialogSeen(): Boolean
    fun setSmarthubDialogSeen(value: Boolean)

    fun isNotificationCommunicationEnsuredSeen(): Boolean
    fun setNotificationCommunicationEnsuredSeen(value: Boolean)

    fun isChatbotBuilderOnboardingSeen(): Boolean
    fun setChatbotBuilderOnboardingSeen(value: Boolean)
}
