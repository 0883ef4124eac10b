/*
 * Backs the agent profile screen by exposing the current user with the offline push flag, a
 * one-shot profile view state, and UI effects from the base view model. fetchAgentProfile zips
 * five use-case calls and, on success, posts the combined view state and the server's
 * offline-notification flag. The other actions each start one Rx call on the io scheduler, log
 * failures with Timber and are disposed with the view model. Logging out takes two steps: logout()
 * emits OpenLogoutUiEffect, and the screen later calls logoutFromApplication.
 */
package com.zenlalin.android.feature.agentprofile

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.agent.AgentStatus
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.domain.agent.AgentStatisticUseCase
import com.zenlalin.android.core.domain.authentication.LogoutUseCase
import com.zenlalin.android.core.domain.authform.GroupsUseCase
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.util.livedata.Quintuple
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import com.zenlalin.android.feature.appearance.UiMode
import io.reactivex.Single
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AgentProfileViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val userUseCase: UserUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val fastStorage: FastStorage,
    private val groupsUseCase: GroupsUseCase,
    private val agentStatisticUseCase: AgentStatisticUseCase,
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val appConfigUseCase: AppConfigUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Starts as true. Only fetchAgentProfile and changeNotificationOffline overwrite it, and they
     * post the value the server returned.
     */
    private val offlineNotificationLiveData = MutableLiveData(true)

    /**
     * The combined value carries the user as first and the offline flag as second; the map
     * re-pairs them as Pair<User, Boolean>.
     */
    val agentSetting: LiveData<Pair<User, Boolean>> = userUseCase.userFlowable
        .toLiveData()
        .combineLatestLiveData(offlineNotificationLiveData)
        .map { it.first to it.second }

    /**
     * Set only when fetchAgentProfile succeeds; a failed fetch leaves the previous state in place.
     */
    val viewState = MutableLiveData<AgentProfileViewState>()

    fun fetchAgentProfile() {
        setUiEffect(UiEffect.Loading)
        val agentStatistics = agentStatisticUseCase.fetchAgentStatisticsForLastMonth()
        val notificationSettings = pushNotificationUseCase.fetchNotificationSettings().map { it.mobile.enableOfflinePushNotifications }
        val groups = groupsUseCase.getUserGroups()
        val appConfig = appConfigUseCase.getAppConfig()
        val user = userUseCase.getUser()
        // The zip emits only after all five sources succeed, so one failure sends the whole fetch
        // to the error branch and ErrorFatal. postValue is used because the callbacks run off the
        // main thread.
        Single
            .zip(agentStatistics, notificationSettings, groups, appConfig, user, Function5 { agentStatistics, enableOfflinePushNotifications, groups, appConfig, user ->
                Quintuple(agentStatistics, enableOfflinePushNotifications, groups, appConfig, user)
            })
            .subscribeOn(Schedulers.io())
            .subscribe({
                val (agentStatistics, enableOfflinePushNotifications, groups, appConfig, user) = it
                setUiEffect(UiEffect.Ready)
                // The dark mode preference is converted to a string to look up UiMode. Only the
                // nested subscription package type and the admin flag are taken from appConfig and
                // user.
                viewState.postValue(AgentProfileViewState(agentStatistics, UiMode.getById(fastStorage.darkModePreferences.toString()), groups, appConfig.subscriptionPackage.subscriptionPackage, user.isAdminAtLeast))
                offlineNotificationLiveData.postValue(enableOfflinePushNotifications)
            }, {
                setUiEffect(UiEffect.ErrorFatal)
                Timber.e(it)
            })
            .disposeWithViewModel()
    }

    /**
     * The result is ignored and failures are only logged, so the screen gets no effect from this
     * call either way.
     */
    fun changeAgentStatus(isOnline: Boolean) {
        val status = when (isOnline) {
            true -> AgentStatus.Online
            false -> AgentStatus.Offline
        }
        userUseCase.setAgentStatus(status)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, {
                Timber.e(it)
            })
            .disposeWithViewModel()
    }

    /**
     * The LiveData receives the flag from the server response, not the argument, so it matches
     * what was actually stored.
     */
    fun changeNotificationOffline(notificationOfflineEnabled: Boolean) {
        pushNotificationUseCase.setOfflineNotifications(notificationOfflineEnabled)
            .map { it.mobile.enableOfflinePushNotifications }
            .subscribeOn(Schedulers.io())
            .subscribe({
                offlineNotificationLiveData.postValue(it)
            }, {
                Timber.e(it)
            })
            .disposeWithViewModel()
    }

    /**
     * A null avatar is passed through to updateUserImage unchanged. Only success records the
     * analytics event and sets Ready.
     */
    fun changeAgentAvatar(avatar: Bitmap?) {
        userUseCase.updateUserImage(avatar)
            .subscribeOn(Schedulers.io())
            .subscribe({
                featureUsage("avatarUploaded", true)
                setUiEffect(UiEffect.Ready)
            }, {
                Timber.e(it)
            })
            .disposeWithViewModel()
    }

    /**
     * Null fields are sent as empty strings. The update runs only after getUser succeeds, and a
     * failure in either call is only logged.
     */
    fun updateAgent(nickname: String?, description: String?, email: String?) {
        userUseCase.getUser().flatMap {
            userUseCase.updateUserProperties(nickname ?: "", description ?: "", email ?: "").andThen(Single.just(it))
        }
            .subscribeOn(Schedulers.io())
            .subscribe({
                setUiEffect(UiEffect.Ready)
            }, {
                Timber.e(it)
            }).disposeWithViewModel()
    }

    fun logout() {
        setUiEffect(OpenLogoutUiEffect)
    }

    /**
     * Loading is shown first. Nothing here reacts to success; a failure shows the general error
     * toast.
     */
    fun logoutFromApplication(isTokenDeleted: Boolean) {
        setUiEffect(UiEffect.Loading)
        logoutUseCase.logout(isTokenDeleted)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorToast.general())
            })
            .disposeWithViewModel()
    }

    /**
     * Emitted by logout() so the screen can open the logout flow, which ends in
     * logoutFromApplication.
     */
    object OpenLogoutUiEffect : UiEffect()
}
