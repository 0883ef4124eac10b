/*
 * Dagger module that binds the MessageRelay interface to WebSocketMessageRelay, so every injection
 * of MessageRelay receives that implementation.
 */
package com.zenlalin.android.core.di.webservice.websocket

import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.domain.websocket.relay.WebSocketMessageRelay

import dagger.Binds
import dagger.Module

@Module
abstract class WebSocketServiceModule {

    @Binds
    abstract fun provideMessageRelay(webSocketMessageRelay: WebSocketMessageRelay): MessageRelay
}
