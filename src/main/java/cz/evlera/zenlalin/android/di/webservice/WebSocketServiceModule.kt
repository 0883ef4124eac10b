/*
 * Binds MessageRelay to WebSocketMessageRelay, so classes injecting the interface get that
 * implementation; the binding adds no scope annotation of its own.
 */
package cz.evlera.zenlalin.android.di.webservice

import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay
import cz.evlera.zenlalin.android.domain.websocket.relay.WebSocketMessageRelay

import dagger.Binds
import dagger.Module

@Module
abstract class WebSocketServiceModule {

    @Binds
    abstract fun provideMessageRelay(webSocketMessageRelay: WebSocketMessageRelay): MessageRelay

}
