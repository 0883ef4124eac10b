/*
 * Loads app update descriptions from Firebase Remote Config. It fetches and activates the config,
 * reads the android_app_update string and parses it with Moshi as a JSON list of AppUpdate.
 * Single.create defers this work until the Single is subscribed.
 */
package com.zenlalin.android.core.repository.appupdate

import com.zenlalin.android.core.data.appupdate.AppUpdate
import com.zenlalin.android.firebase.domain.RemoteConfigProvider
import com.zenlalin.android.firebase.util.cancelTask
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.reactivex.Single

import javax.inject.Inject

class AppUpdateRepository @Inject constructor(
	private val remoteConfigProvider: RemoteConfigProvider,
	private val moshi: Moshi
) : IAppUpdateRepository {
	override fun fetchAppUpdates() = Single.create<List<AppUpdate>> { emitter ->
		val remoteConfig = remoteConfigProvider.provideRemoteConfig()
		remoteConfig
			.fetchAndActivate()
			.addOnCompleteListener { task ->
				try {
					if (task.isSuccessful) {
						val remoteConfigValue = remoteConfig
							.getString("android_app_update")
						// An empty value, or JSON that parses to null, gives an empty list, so "no
						// updates" is a success rather than an error.
						if (remoteConfigValue.isEmpty()) {
							emitter.onSuccess(emptyList())
						} else {
							emitter.onSuccess(
								moshi.adapter<List<AppUpdate>>(
									Types.newParameterizedType(
										List::class.java,
										AppUpdate::class.java
									)
								)
									.fromJson(remoteConfigValue) ?: emptyList()
							)
						}
					} else {
						emitter.cancelTask(IllegalArgumentException("Remote config task was not successful"))
					}
				} catch (e: Exception) {
					// Malformed JSON makes Moshi throw, and the exception is caught here and
					// handed to cancelTask instead of escaping the listener.
					emitter.cancelTask(e)
				}
			}
			.addOnFailureListener { emitter.cancelTask(it) }
	}
}
