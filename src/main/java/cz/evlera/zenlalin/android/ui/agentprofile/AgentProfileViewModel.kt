/*
 * Backs the agent profile screen by merging the connected agent, the user and the
 * offline-notification flag into one observable triple, and by running profile actions through use
 * cases. The fetch method loads last month's rating and the notification setting together and
 * reports loading, ready or fatal error through UI effects. Each change method first records an
 * analytics event, then subscribes to its use case on the io scheduler. Subscriptions are
 * registered through disposeWithViewModel. Results are delivered with postValue because the
 * callbacks run on a background thread.
 */
package cz.evlera.zenlalin.android.ui.agentprofile

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import cz.evlera.zenlalin.android.data.agent.AgentRating
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.agent.ConnectedAgent
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.domain.agent.AgentProfileUseCase
import cz.evlera.zenlalin.android.domain.agent.AgentStatisticUseCase
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.notification.PushNotificationUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.livedata.combineLatestLiveData
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AgentProfileViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val userContainer: UserContainer,
    private val fastStorage: FastStorage,
    private val agentProfileUseCase: AgentProfileUseCase,
    private val agentStatisticUseCase: AgentStatisticUseCase,
    private val pushNotificationUseCase: PushNotificationUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Holds true until a fetch or a settings change posts the value returned by the server.
     */
    private val offlineNotificationLiveData = MutableLiveData<Boolean>(true)

    val agentSetting: LiveData<Triple<ConnectedAgent, User, Boolean>> = Transformations
        .map(combineLatestLiveData(userContainer.getConnectedAgent(),
                    userContainer.userLiveData,
                    offlineNotificationLiveData)) {
            Triple(it.first, it.second, it.third)
        }

    val agentRating = MutableLiveData<AgentRating>()

    fun fetchAgentProfile() {
        setUiEffect(UiEffect.Loading)
        val oldRatingZip: Single<AgentRating> = agentStatisticUseCase.fetchAgentStatisticsForLastMonth()
        val oldOfflineNotificationZip: Single<Boolean> = pushNotificationUseCase
            .fetchNotificationSettings()
            .map { it.mobile.enableOfflinePushNotifications }

        // zipWith emits only when both requests succeed. A failure in either one turns the whole
        // fetch into ErrorFatal, and neither value is posted.
        disposeWithViewModel(oldRatingZip
            .zipWith(oldOfflineNotificationZip)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    setUiEffect(UiEffect.Ready)
                    // postValue is required here because there is no observeOn, so this callback
                    // runs on an io thread.
                    agentRating.postValue(it.first)
                    offlineNotificationLiveData.postValue(it.second)
                },
                {
                    setUiEffect(UiEffect.ErrorFatal)
                    Timber.e(it)
                }
            ))
    }

    fun changeAgentStatus(isOnline: Boolean) {
        val status = if (isOnline) AgentStatus.Online() else AgentStatus.Offline()
        // The event is recorded before the request, whatever its outcome.
        eventOccurred("agent-detail.status.clicked", "online" to isOnline)

        disposeWithViewModel(agentProfileUseCase
            .setAgentStatus(status)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                { Timber.e(it) }
            ))
    }

    fun changeNotificationOffline(notificationOfflineEnabled: Boolean) {
        eventOccurred("agent-detail.offline-notification.clicked", "active" to notificationOfflineEnabled)

        disposeWithViewModel(pushNotificationUseCase
            .setOfflineNotifications(notificationOfflineEnabled)
            .map { it.mobile.enableOfflinePushNotifications }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { offlineNotificationLiveData.postValue(it) },
                { Timber.e(it) }
            ))
    }

    fun changeAgentAvatar(avatar: Bitmap?) {
        // A null avatar clears the cached avatar info at once, and the request is still sent with
        // null.
        if (avatar == null) {
            fastStorage.setUserAvatarInfoJson(null)
        }

        disposeWithViewModel(agentProfileUseCase
            .updateAgentAvatar(avatar)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { setUiEffect(UiEffect.Ready) },
                { Timber.e(it) }
            ))
    }

    fun updateAgent(nickname: String?, description: String?, email: String?) {
        val currentState = userContainer.getConnectedAgent().value?.agent

        // The analytics flags compare toString forms, so a null on either side becomes "null". For
        // example, no connected agent and a null nickname give "null" == "null", so name is
        // reported unchanged.
        eventOccurred(
            "agent-edit.changed",
            "name" to (currentState?.fullName.toString() != nickname.toString()),
            "description" to (currentState?.description.toString() != description.toString()),
            "email" to (currentState?.email.toString() != email.toString())
        )

        // Null arguments are sent as empty strings.
        disposeWithViewModel(agentProfileUseCase.updateAgent(nickname ?: "", description ?: "", email ?: "")
            .subscribeOn(Schedulers.io())
            .subscribe(
                { setUiEffect(UiEffect.Ready) },
                {
                    setUiEffect(UiEffect.ErrorFatal)
                    Timber.e(it)
                }
            ))
    }

}
