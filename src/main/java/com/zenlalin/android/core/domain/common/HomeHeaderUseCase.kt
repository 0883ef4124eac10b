/*
 * Merges the user stream and connectivity through combineLatestLiveData and maps each combined
 * pair to the header state: the user's avatar image and a three-state online flag.
 */
package com.zenlalin.android.core.domain.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.map
import com.zenlalin.android.core.data.agent.AgentStatus
import com.zenlalin.android.core.data.noconnection.InternetConnectionState
import com.zenlalin.android.core.domain.noconnection.internet.ConnectionObserver
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import javax.inject.Inject

class HomeHeaderUseCase @Inject constructor(
        private val connectionObserver: ConnectionObserver,
        private val userUseCase: UserUseCase
) {
    fun getHeaderState(): LiveData<Pair<String?, Boolean?>> {
        return combineLatestLiveData(
                LiveDataReactiveStreams.fromPublisher(userUseCase.userFlowable),
                connectionObserver.liveData
        ).map { (user, connectionState) ->
            val activeConnection = connectionState == InternetConnectionState.INTERNET_CONNECTED
            // The flag is set only when connected and the status is exactly Offline or Online,
            // e.g. connected and Online gives true, connected and Offline gives false, and
            // disconnected or any other status gives null.
            val isOnlineItemActive = if (activeConnection && (user.status == AgentStatus.Offline || user.status == AgentStatus.Online)) {
                user.status is AgentStatus.Online
            } else {
                null
            }
            user.avatarImage to isOnlineItemActive
        }
    }
}
