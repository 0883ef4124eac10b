/*
 * Connects the app to the Customer.io SDK: init builds an EU-region configuration with automatic
 * activity screen tracking and the FCM push module, then initializes the shared client. identify
 * and clearIdentify reach that client only through getInstanceSafe, and the two push methods
 * forward Firebase callbacks to the SDK's messaging service. init has to run first, or identify
 * and clearIdentify calls are only logged.
 */
package com.zenlalin.android.core.util.notification

import android.app.Application
import android.content.Context

import com.google.firebase.messaging.RemoteMessage

import io.customer.messagingpush.CustomerIOFirebaseMessagingService
import io.customer.messagingpush.ModuleMessagingPushFCM
import io.customer.sdk.CustomerIO
import io.customer.sdk.CustomerIOConfigBuilder
import io.customer.sdk.data.model.Region

import timber.log.Timber

/**
 * Wrapper around the Customer.io SDK
 */
class CustomerIoWrapper {

    fun init(app: Application) {
        val config = CustomerIOConfigBuilder(app, API_KEY)
            .autoTrackActivityScreens(true)
            .addCustomerIOModule(ModuleMessagingPushFCM())
            .region(Region.EU)
            .build()
        CustomerIO.initialize(config)
    }

    /**
     * Sends the email both as the profile identifier and as the email attribute.
     */
    fun identify(email: String) {
        getInstanceSafe { instance ->
            instance.identify(email, mapOf(
                EMAIL to email,
            ))
        }
    }

    fun clearIdentify() {
        getInstanceSafe { instance ->
            instance.clearIdentify()
        }
    }

    /**
     * Passes the SDK's Boolean result straight back to the caller.
     */
    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
        return CustomerIOFirebaseMessagingService.onMessageReceived(context, remoteMessage)
    }

    fun onNewToken(context: Context, token: String) {
        CustomerIOFirebaseMessagingService.onNewToken(context, token)
    }

    /**
     * Catches any Exception thrown while fetching the instance or inside onInstance, logging it so
     * it never reaches the caller.
     */
    private fun getInstanceSafe(onInstance: (CustomerIO) -> Unit) {
        try {
            val instance = CustomerIO.instance()
            onInstance(instance)
        } catch (e: Exception) {
            Timber.e("CustomerIO failed to get instance")
            Timber.e(e)
        }
    }

    private companion object {
        @Deprecated("")
        const val API_KEY = "YOUR_CUSTOMER_IO_API_KEY"
        private const val EMAIL = "email"
    }
}
