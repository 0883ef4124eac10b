/*
 * Reads, stores and watches the selected server environment key, and resolves it to the list of
 * environment keys or a base URL. The observable emits the stored key on subscription, then each
 * later change to the environment preference, mapping every key through ServerEnvironment.fromKey.
 * share() lets subscribers use one preference listener, registered for the first subscriber and
 * removed when the last one disposes; a subscriber that joins later gets only changes made after
 * it joins.
 */
package com.zenlalin.android.core.domain.common

import android.content.SharedPreferences
import com.zenlalin.android.core.data.common.ServerEnvironment
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.repository.common.ICommonRepository
import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Observable
import javax.inject.Inject

class ServerEnvironmentUseCase @Inject constructor(private val fastStorage: FastStorage,
                                                           private val restFastStorage: RestFastStorage,
                                                           private val serverEnvironmentHandler: ServerEnvironmentHandler,
                                                           private val commonRepository: ICommonRepository) {

    fun getServerEnvironmentObservable(): Observable<ServerEnvironment> = Observable.create<String> { emitter ->
        val sharedPrefs = fastStorage.sharedPrefs
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "preference.key.server.environment" && sharedPrefs.contains(key)) {
                val envKey = sharedPrefs.getString(key, "") ?: return@OnSharedPreferenceChangeListener
                emitter.onNext(envKey)
            }
        }
        // Set before registering, so that disposing the subscription removes the listener.
        emitter.setCancellable { sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener) }
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
        // Emitted after registration, so a change made right after subscribing is still delivered.
        emitter.onNext(restFastStorage.serverEnvironment)
    }.share().map(ServerEnvironment.Companion::fromKey)

    fun getServerEnvironmentKey(): String? {
        return restFastStorage.serverEnvironment
    }

    fun persistEnvironmentSelection(environment: String) {
        restFastStorage.serverEnvironment = environment
    }

    fun getServerEnvironments(): List<String> {
        // Only each environment's key is returned, in repository order.
        return commonRepository.getServerEnvironments().map { it.key }
    }

    fun getServerEnvironmentBaseUrl(): String {
        return serverEnvironmentHandler.getAppZenlalinUrl(restFastStorage.serverEnvironment)
    }

}
