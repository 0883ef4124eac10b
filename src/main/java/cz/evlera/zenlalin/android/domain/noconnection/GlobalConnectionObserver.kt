/*
 * Merges three signals into one status: device internet state, the message relay's socket state
 * and the server heartbeat result. combineLatestLiveData joins them, and the map turns each
 * combined triple into a single NoConnectionType.
 */
package cz.evlera.zenlalin.android.domain.noconnection

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import cz.evlera.zenlalin.android.data.noconnection.InternetConnectionState
import cz.evlera.zenlalin.android.data.noconnection.NoConnectionType
import cz.evlera.zenlalin.android.data.websocket.SocketConnectionState
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay
import cz.evlera.zenlalin.android.util.livedata.combineLatestLiveData
import cz.evlera.zenlalin.android.util.livedata.debounce

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalConnectionObserver @Inject constructor(
        connectionObserver: ConnectionObserver,
        messageRelay: MessageRelay,
        serverHeartBeatChecker: ServerHeartBeatChecker,
        shouldDebounce: Boolean = true
) {

    val connectionState: LiveData<NoConnectionType>

    init {
        val internetConnectionState = connectionObserver.liveData
        val socketState = messageRelay.socketConnectionState
        // When shouldDebounce is true, the socket state passes through debounce(1000) before it is
        // combined. Passing false uses the raw socket state.
        connectionState =
            Transformations.map(
                combineLatestLiveData(
                    internetConnectionState,
                    if(shouldDebounce) socketState.debounce(1000) else socketState,
                    serverHeartBeatChecker.isServerUp
                )
            ) {
                    val (internet, socket, isServerUp) = it
                    // The checks are in priority order, so the most basic failure wins. For
                    // example, internet connected, socket NotConnected and server down gives
                    // WEB_SOCKET_SERVER, not SERVER_STATUS. OK results only when all three checks
                    // pass.
                    when {
                        internet == InternetConnectionState.INTERNET_NOT_CONNECTED ->
                            NoConnectionType.NO_INTERNET_CONNECTION

                        socket is SocketConnectionState.NotConnected ->
                            NoConnectionType.WEB_SOCKET_SERVER

                        !isServerUp -> NoConnectionType.SERVER_STATUS

                        else -> NoConnectionType.OK

                    }
                }
    }
}
