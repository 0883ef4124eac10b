/*
 * Broadcasts logout events through one shared PublishRelay: dispatchLogout emits the given source
 * and clear emits LogoutSource.None. Subscribers get only events sent after they subscribe.
 */
package com.zenlalin.android.webservice.rest.domain

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.zenlalin.android.webservice.rest.data.LogoutSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogoutRelay @Inject constructor() {

    private val _relay = PublishRelay.create<LogoutSource>()

    val relay: Relay<LogoutSource>
        get() = _relay

    fun dispatchLogout(source: LogoutSource) {
        _relay.accept(source)
    }

    fun clear() {
        _relay.accept(LogoutSource.None)
    }
}
