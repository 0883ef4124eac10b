/*
 * Drives the settings root screen on top of the home view model. fetchData starts two background
 * requests. One is a chat-notification check, whose outcome is only logged on error. The other
 * loads the settings view state, which is posted to viewState before Ready is signalled. User
 * actions become UI effects, and some are preceded by a mid-term analytics event. Notification
 * settings and the chatbot badge flag come straight from their use cases as LiveData.
 */
package com.zenlalin.android.feature.settings

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.notification.ApplicationNotificationSettings
import com.zenlalin.android.core.data.settings.SettingsRootUiState
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerUseCase
import com.zenlalin.android.core.domain.facebook.FacebookPagesUseCase
import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase
import com.zenlalin.android.core.domain.rating.IAppRatingController
import com.zenlalin.android.core.domain.settings.SettingsRootUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.feature.home.HomeViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class SettingsRootViewModel @Inject constructor(
    appRatingController: IAppRatingController,
    analyticsCollector: IAnalyticsCollector,
    userUseCase: UserUseCase,
    private val openConversationBannerUseCase: OpenConversationBannerUseCase,
    homeHeaderUseCase: HomeHeaderUseCase,
    private val settingsRootUseCase: SettingsRootUseCase,
    private val applicationNotificationUseCase: ApplicationNotificationUseCase,
    private val facebookPagesUseCase: FacebookPagesUseCase,
) : HomeViewModel(appRatingController, analyticsCollector, homeHeaderUseCase, userUseCase) {

    /**
     * Public and mutable; in this class only fetchSettingsData writes it, through postValue.
     */
    val viewState = MutableLiveData<SettingsRootUiState>()

    val notificationSettingsLiveData: LiveData<ApplicationNotificationSettings> =
        applicationNotificationUseCase.getApplicationNotificationSettingsLiveData()

    val showChatbotUsageBadge: LiveData<Boolean> =
        openConversationBannerUseCase.shouldShowChatbotConversationBanner()

    /**
     * Both requests run on the io scheduler independently of each other, so the order in which
     * they finish is not fixed. Only the settings load reports Ready or ErrorFatal.
     */
    fun fetchData() {
        checkIfNotificationAreEnabled()
        fetchSettingsData()
    }

    private fun checkIfNotificationAreEnabled() {
        // Only errors are acted on, by logging them; a successful check produces nothing here.
        applicationNotificationUseCase.checkChatNotificationEnabled()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // NOP
                },
                {
                    Timber.e(it)
                }).disposeWithViewModel()
    }

    private fun fetchSettingsData() {
        settingsRootUseCase.getSettingRootViewState()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // The state is posted before Ready is signalled. A failure instead logs and
                    // sets ErrorFatal, and that error ends the subscription.
                    viewState.postValue(it)
                    setUiEffect(UiEffect.Ready)
                },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorFatal)
                }).disposeWithViewModel()
    }

    fun checkFacebookChannelActive() {
        // The analytics event is recorded before the check starts, whatever its outcome.
        midTermEventOccurred("facebook.main.open")

        facebookPagesUseCase.isFacebookChannelSetup()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // The emitted value is asserted non-null, and true or false is passed on
                    // inside a FacebookLoggedUiEffect.
                    setUiEffect(FacebookLoggedUiEffect(it!!))
                },
                {
                    setUiEffect(UiEffect.ErrorToast.general())
                    Timber.e(it)
                }).disposeWithViewModel()
    }

    fun createAllowNotificationIntent(context: Context) =
        applicationNotificationUseCase.createAllowNotificationIntent(context)

    fun openTagList() {
        setUiEffect(OpenTagList)
    }

    fun openNotifications() {
        midTermEventOccurred("notifications.main.open")
        setUiEffect(OpenNotifications)
    }

    fun openHelp() {
        setUiEffect(OpenHelp(createHelpLocalizedUrl("")))
    }

    /**
     * Only the methods above emit these effects, through setUiEffect. The two objects carry no
     * data, while the data classes carry the Facebook flag and the help URL.
     */
    data class FacebookLoggedUiEffect(val isLogged: Boolean) : UiEffect()

    data class OpenHelp(val url: String) : UiEffect()

    object OpenTagList : UiEffect()

    object OpenNotifications : UiEffect()
}
