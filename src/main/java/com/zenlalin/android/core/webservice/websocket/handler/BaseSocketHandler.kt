/*
 * Manages one socket connection per handler: start loads the user and app config together,
 * destroys any current socket, then passes both to the subclass's connectToSocket, which creates
 * and assigns the socket. Connection work is subscribed on a one-thread scheduler that subclasses
 * reuse, and every subscription goes into the injected CompositeDisposable.
 */
package com.zenlalin.android.core.webservice.websocket.handler

import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.core.webservice.websocket.socket.BaseSocket
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

abstract class BaseSocketHandler<T : BaseSocket>(
        private val userUseCase: UserUseCase,
        private val appConfigUseCase: AppConfigUseCase,
        protected val compositeDisposable: CompositeDisposable
) {
    companion object {
        protected const val SOCKET_PREFIX = "https://"
        protected const val CONNECTION_RETRY_COUNT = 10L
        protected const val SOCKET_CONNECTION_TIMEOUT = 10L
    }

    protected var socket: T? = null
    /**
     * One worker thread, so tasks subscribed here run one at a time in submission order.
     */
    protected val singleThread: Scheduler = Schedulers.from(Executors.newFixedThreadPool(1))

    open fun start() = hardSocketConnect()

    protected open fun hardSocketConnect() {
        // Each retry resubscribes the whole chain, so every attempt reloads user and config and
        // closes the socket again; the 10-second timeout applies per attempt, and only an error
        // that outlasts 10 retries reaches onSocketConnectError.
        userUseCase.user
                .zipWith(appConfigUseCase.appConfig)
                .flatMap { (user, appConfig) -> closeActiveConnection().andThen(Single.just(user to appConfig)) }
                .flatMapCompletable { (user, appConfig) -> connectToSocket(user, appConfig) }
                .subscribeOn(singleThread)
                .timeout(SOCKET_CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .retry(CONNECTION_RETRY_COUNT)
                .subscribe({}, { onSocketConnectError(it) })
                .disposeWith(compositeDisposable)
    }

    abstract fun connectToSocket(user: User, appConfig: AppConfig): Completable

    open fun onSocketConnectError(error: Throwable) {}

    private fun closeActiveConnection(): Completable =
            Completable.fromAction {
                Timber.i("Closing web socket")
                destroySocket()
            }

    /**
     * socket becomes null even when destroy throws.
     */
    open fun destroySocket() {
        try {
            socket?.destroy()
        } catch (e: Exception) {

        }
        socket = null
    }

    protected fun convertToWebSocketAddress(address: String) = address.takeIf { it.isNotEmpty() }?.let {
        StringBuilder().apply {
            if (!address.contains("://")) {
                append(SOCKET_PREFIX)
            }
        }.append(address).toString()
    } ?: error("Check failed.")
}
