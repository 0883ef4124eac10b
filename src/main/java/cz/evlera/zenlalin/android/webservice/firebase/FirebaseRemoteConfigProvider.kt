/*
 * Returns the app-wide remote config instance after requesting fetch settings: a zero minimum
 * interval when an immediate fetch is wanted, otherwise twelve hours. Because the instance is
 * shared, the latest call's setting applies to every caller.
 */
package cz.evlera.zenlalin.android.webservice.firebase

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import javax.inject.Inject

class FirebaseRemoteConfigProvider @Inject constructor() : RemoteConfigProvider {
    override fun provideRemoteConfig(shouldFetchImmediately: Boolean): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        // The returned Task is not awaited, so the instance comes back before the settings are
        // applied.
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                minimumFetchIntervalInSeconds = if (shouldFetchImmediately) {
                    0
                } else {
                    MINIMUM_FETCH_INTERVAL_SECONDS
                }
            }
        )
        return remoteConfig
    }

    companion object {
        /**
         * 12 * 60 * 60 = 43200 seconds.
         */
        private const val MINIMUM_FETCH_INTERVAL_SECONDS = 12 * 60 * 60L
        const val ANDROID_APP_UPDATES = "android_app_update"
        const val DEBUG_LOGIN_LIST = "debug_login_list"
    }
}
