/*
 * Reads the list of app updates from Firebase Remote Config. It fetches and activates the config,
 * then parses the JSON string stored under the android_app_update key with Moshi. The result is an
 * empty list when that string is empty or parses to null. An unsuccessful task, a failure listener
 * call or any exception while parsing is handed to the cancelTask extension on the emitter.
 */
package cz.evlera.zenlalin.android.repository.appupdate

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import cz.evlera.zenlalin.android.data.appupdate.AppUpdate
import cz.evlera.zenlalin.android.util.extensions.cancelTask
import cz.evlera.zenlalin.android.webservice.firebase.RemoteConfigProvider

import io.reactivex.Single

import javax.inject.Inject

/**
 * Default implementation of the remote config app updates fetching.
 */
class AppUpdateRepository @Inject constructor(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val moshi: Moshi
) : IAppUpdateRepository {

    override fun fetchAppUpdates(): Single<List<AppUpdate>> {
        // Single.create runs this block again for each subscriber, so every subscription starts
        // its own fetch.
        return Single.create { emitter ->
            val remoteConfig: FirebaseRemoteConfig = remoteConfigProvider.provideRemoteConfig()

            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    try {
                        if (task.isSuccessful) {
                            val remoteConfigAppUpdates = remoteConfig.getString("android_app_update")

                            val response = if (remoteConfigAppUpdates.isEmpty()) {
                                emptyList<AppUpdate>()
                            } else {
                                // Types.newParameterizedType builds the List<AppUpdate> type so
                                // that Moshi keeps the element type that erasure would drop.
                                moshi.adapter<List<AppUpdate>>(Types.newParameterizedType(List::class.java, AppUpdate::class.java))
                                        .fromJson(remoteConfigAppUpdates) ?: emptyList()
                            }

                            emitter.onSuccess(response)
                        } else {
                            emitter.cancelTask(IllegalArgumentException("Remote config task was not successful"))
                        }
                    } catch (t: Exception) {
                        emitter.cancelTask(t)
                    }
                }
                .addOnFailureListener { t -> emitter.cancelTask(t) }
        }
    }
}
