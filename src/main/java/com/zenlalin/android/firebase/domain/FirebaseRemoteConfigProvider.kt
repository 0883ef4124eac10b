/*
 * Supplies the shared Firebase Remote Config instance with a fetch interval chosen per call, and
 * reads a boolean flag through a Single. getBoolean first configures the instance through
 * provideRemoteConfig, then fetches and activates the values, and emits the flag once the task
 * completes. Every error path goes through cancelTask.
 */
package com.zenlalin.android.firebase.domain

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.zenlalin.android.firebase.util.cancelTask
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class FirebaseRemoteConfigProvider @Inject constructor() : RemoteConfigProvider {

    override fun provideRemoteConfig(shouldFetchImmediately: Boolean): FirebaseRemoteConfig {
        // Firebase.remoteConfig is the default app's single instance, so the interval set here
        // applies to every later user of it.
        val config = Firebase.remoteConfig
        try {
            config.setConfigSettingsAsync(remoteConfigSettings {
                // With zero, each fetch goes to the server. Otherwise values cached within the
                // last 12 hours (43200 seconds) are reused.
                minimumFetchIntervalInSeconds = if (shouldFetchImmediately) {
                    0
                } else {
                    MINIMUM_FETCH_INTERVAL_SECONDS
                }
            })
        } catch (e: Exception) {
            Timber.e(e)
        }
        return config
    }

    /**
     * Emits the key's activated value. Firebase returns its static default for a key that has no
     * value.
     */
    fun getBoolean(key: String, forceFetch: Boolean): Single<Boolean> = Single.create { emitter ->
        val config = provideRemoteConfig(shouldFetchImmediately = forceFetch)
        config.fetchAndActivate()
            .addOnCompleteListener { task ->
                try {
                    if (task.isSuccessful) {
                        emitter.onSuccess(config.getBoolean(key))
                    } else {
                        // A task that completes without success gets its own exception here, so
                        // the Single fails instead of never finishing.
                        emitter.cancelTask(IllegalArgumentException("Remote config task was not successful"))
                    }
                } catch (e: Exception) {
                    emitter.cancelTask(e)
                }
            }.addOnFailureListener {
                // A failed task can reach both listeners. The first cancelTask call ends the
                // emitter, and the second one only logs that the emitter was disposed.
                emitter.cancelTask(it)
            }
    }

    companion object {
        const val DEBUG_LOGIN_LIST = "debug_login_list"

        const val ANDROID_APP_UPDATES = "android_app_update"

        const val MOBILE_SURVEYS = "mobile_surveys"

        /**
         * 12 * 60 * 60 = 43200 seconds.
         */
        private const val MINIMUM_FETCH_INTERVAL_SECONDS = 12L * 60L * 60L // 12H
    }
}
