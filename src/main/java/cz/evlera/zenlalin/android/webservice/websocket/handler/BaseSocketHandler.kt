/*
 * Gives socket handlers a retrying connect sequence. The sequence reads the current user, destroys
 * any existing socket and calls the subclass's connectToSocket, all on one dedicated thread. Each
 * attempt has a 10-second timeout. After 10 retries, the last error goes to onSocketConnectError.
 * Subclasses share the socket field and the singleThread scheduler.
 */
package cz.evlera.zenlalin.android.webservice.websocket.handler

import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.webservice.websocket.socket.BaseSocket

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import timber.log.Timber

abstract class BaseSocketHandler<T : BaseSocket>(
		private val userContainer: UserContainer,
		protected val compositeDisposable: CompositeDisposable) {

	companion object {
		protected const val SOCKET_PREFIX = "https://"
		protected const val SOCKET_CONNECTION_TIMEOUT = 10L
		protected const val CONNECTION_RETRY_COUNT = 10L
	}

	/**
	 * A single worker thread makes queued connect attempts and subclass work run one at a time, in
	 * order.
	 */
	protected val singleThread = Schedulers.from(Executors.newFixedThreadPool(1))
	protected var socket: T? = null

	open fun start() {
		hardSocketConnect()
	}

	protected open fun hardSocketConnect() {
		// A missing user fails the attempt like any other error. retry resubscribes the whole
		// chain, so each of up to 11 attempts reads the user again and closes the previous socket.
		Single.fromCallable { userContainer.user ?: throw IllegalStateException("User cannot be null in this stage SocketHandler!") }
				.flatMap { closeActiveConnection().andThen(Single.just(it)) }
				.flatMapCompletable { connectToSocket(it) }
				.subscribeOn(singleThread)
				.timeout(SOCKET_CONNECTION_TIMEOUT, TimeUnit.SECONDS)
				.retry(CONNECTION_RETRY_COUNT)
				.subscribe({}, {
					// Reached only when the first attempt and all 10 retries have failed or timed
					// out.
					onSocketConnectError(it)
				}).disposeWith(compositeDisposable)
	}

	private fun closeActiveConnection(): Completable {
		return Completable
				.fromAction {
					Timber.i("Closing web socket")
					destroySocket()
				}
	}

	open fun destroySocket() {
		try {
			// Exceptions from destroy are swallowed so that closing never fails the connect chain,
			// and socket is reset either way.
			socket?.destroy()
		} catch (e: Exception) {
		}
		socket = null
	}

	protected fun convertToWebSocketAddress(address: String): String {
		// An empty host throws IllegalStateException, which fails the current connect attempt.
		check(address.isNotEmpty())
		return StringBuilder().apply {
			if (!address.startsWith(SOCKET_PREFIX)) {
				append(SOCKET_PREFIX)
			}
			append(address)
		}.toString()
	}

	abstract fun connectToSocket(user: User): Completable

	open fun onSocketConnectError(error: Throwable) {
	}
}
