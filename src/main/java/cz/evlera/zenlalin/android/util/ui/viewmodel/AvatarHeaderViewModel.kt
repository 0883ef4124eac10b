/*
 * Base for screens with an avatar header: it combines the user container's agent status, user and
 * connected agent into one triple, mirrors the rating controller's dialog requests into LiveData,
 * and reads a cached avatar. The rating subscription is created in init and is ended with the view
 * model.
 */
package cz.evlera.zenlalin.android.util.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.agent.ConnectedAgent
import cz.evlera.zenlalin.android.data.agent.UserAvatarInfo
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase
import cz.evlera.zenlalin.android.domain.rating.IAppRatingController
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.livedata.combineLatestLiveData

abstract class AvatarHeaderViewModel(
    private val moshi: Moshi,
    analyticsCollector: IAnalyticsCollector,
    val userContainer: UserContainer,
    private val fastStorage: FastStorage,
    appRatingController: IAppRatingController,
    protected val authorizationUseCase: AuthorizationUseCase
) : BaseViewModel(analyticsCollector) {

    val appRatingRequired = MutableLiveData(false)

    val agentState: LiveData<Triple<AgentStatus, User, ConnectedAgent>> = combineLatestLiveData(
        userContainer.agentStatus,
        userContainer.userLiveData,
        userContainer.connectedAgent
    )

    init {
        appRatingController.requireRatingDialog.subscribe {
            // postValue lets the callback run off the main thread; observers get the value on the
            // main thread, and only the last of several quick posts.
            appRatingRequired.postValue(it)
        }.disposeWithViewModel()
    }

    fun getCashedAvatar(): UserAvatarInfo? {
        // Null when nothing is cached; Moshi returns null for a literal JSON null and throws on
        // malformed JSON.
        return fastStorage.getUserAvatarInfoJson()?.let {
            moshi.adapter(UserAvatarInfo::class.java)?.fromJson(it)
        }
    }
}
