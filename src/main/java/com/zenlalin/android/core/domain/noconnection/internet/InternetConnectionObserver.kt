/*
 * Follows the device's default network through a ConnectivityManager callback and publishes
 * connected or not-connected states through itself as LiveData. The callback is registered in the
 * constructor and again whenever the LiveData gains an active observer. It is unregistered when
 * the last observer goes away, and the isCallbackRegistered flag stops a second registration while
 * one is already in place. Values are sent with postValue, which can be called from any thread,
 * including the thread the connectivity callbacks arrive on.
 */
package com.zenlalin.android.core.domain.noconnection.internet

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import com.zenlalin.android.core.data.noconnection.InternetConnectionState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

/**
 * Starts as INTERNET_NOT_CONNECTED, so observers see "not connected" until the first onAvailable
 * arrives.
 */
class InternetConnectionObserver @Inject constructor(@ApplicationContext private val context : Context) : LiveData<InternetConnectionState>(
    InternetConnectionState.INTERNET_NOT_CONNECTED), ConnectionObserver {

    /**
     * Returns the instance itself, so callers that hold only the ConnectionObserver interface
     * observe this same LiveData.
     */
    override val liveData: LiveData<InternetConnectionState> get() = this

    private val networkCallback: ConnectivityManager.NetworkCallback = InternetNetworkCallback()

    private var isCallbackRegistered = false

    init {
        registerCallback()
    }

    private fun registerCallback() {
        // The constructor already registers the callback, so without this guard the first onActive
        // would register the same callback a second time.
        if (isCallbackRegistered) return
        //Obtaining the connectivity manager instance
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        //Register callback for checking default network for connectivity
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        isCallbackRegistered = true
    }

    override fun onActive() {
        super.onActive()
        registerCallback()
    }

    override fun onInactive() {
        super.onInactive()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkCallback)
        // Clearing the flag lets the next onActive register the callback again.
        isCallbackRegistered = false
    }

    private inner class InternetNetworkCallback : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            Timber.d("InternetConnectionState.Connected")
            postValue(InternetConnectionState.INTERNET_CONNECTED)
        }

        /**
         * Fires when the current default network goes away; a new default network arriving later
         * triggers onAvailable again.
         */
        override fun onLost(network: Network) {
            Timber.d("InternetConnectionState.Unavailable")
            postValue(InternetConnectionState.INTERNET_NOT_CONNECTED)
        }

        override fun onUnavailable() {
            Timber.d("InternetConnectionState.Unavailable")
            postValue(InternetConnectionState.INTERNET_NOT_CONNECTED)
        }
    }
}
