package cz.evlera.zenlalin.android.domain.noconnection.internet

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import cz.evlera.zenlalin.android.data.noconnection.InternetConnectionState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

/**
 * The state starts as INTERNET_NOT_CONNECTED and only changes once the callback reports a network.
 * The callback is registered at construction and again each time an observer becomes active after
 * the last one left.
 */
class InternetConnectionObserver @Inject constructor(@ApplicationContext private val context: Context) :
        LiveData<InternetConnectionState>(InternetConnectionState.INTERNET_NOT_CONNECTED), ConnectionObserver {

    private val networkCallback: NetworkCallback = InternetNetworkCallback()

    private var isCallbackRegistered = false

    init {
        registerCallback()
    }

    private fun registerCallback() {
        if (isCallbackRegistered) return
        val cm: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request: NetworkRequest = NetworkRequest.Builder().build()

        // On O and above, the default-network callback follows only the network the system
        // currently uses. Older levels use a request with default capabilities.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cm.registerDefaultNetworkCallback(networkCallback)
        } else {
            cm.registerNetworkCallback(request, networkCallback)
        }
        isCallbackRegistered = true
    }

    override fun onActive() {
        super.onActive()
        registerCallback()
    }

    /**
     * Runs when the last active observer goes away, and unregisters the callback at that point.
     */
    override fun onInactive() {
        super.onInactive()
        val cm: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.unregisterNetworkCallback(networkCallback)
        isCallbackRegistered = false
    }

    /**
     * Returns this same instance, so every caller of the interface shares one stream.
     */
    override val liveData: LiveData<InternetConnectionState>
        get() = this

    private inner class InternetNetworkCallback : NetworkCallback() {
        override fun onAvailable(network: Network) {
            Timber.d("InternetConnectionState.Connected")
            // postValue is used because NetworkCallback methods run off the main thread, and
            // setValue would throw there.
            postValue(InternetConnectionState.INTERNET_CONNECTED)
        }

        override fun onLost(network: Network) {
            Timber.d("InternetConnectionState.Unavailable")
            // Below O the callback follows every network, so losing one says nothing of the others:
            // the state is read again from the active network.
            val cm: ConnectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            postValue(if (cm.activeNetworkInfo?.isConnected == true) InternetConnectionState.INTERNET_CONNECTED else InternetConnectionState.INTERNET_NOT_CONNECTED)
        }

        override fun onUnavailable() {
            Timber.d("InternetConnectionState.Unavailable")
            postValue(InternetConnectionState.INTERNET_NOT_CONNECTED)
        }
    }
}
