/*
 * Worker that sends a new Firebase token to the backend through the websocket message relay. It
 * reads the token from its input data and blocks to load the current user and app config. It then
 * builds an agent connect message from the account key, the stored access token and the token, and
 * pushes that message onto the outbound relay. A missing token or user is logged and ends the work
 * with failure.
 */
package com.zenlalin.android.core.domain.notification.worker

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.webservice.websocket.message.agent.AgentConnectMessage
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

class NewFirebaseTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val messageRelay: MessageRelay,
    private val userUseCase: UserUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val restFastStorage: RestFastStorage
): Worker(context, params) {

    override fun doWork(): Result {
        val firebaseToken = inputData.getString(KEY_FIREBASE_TOKEN)
        // WorkManager calls doWork on a background thread, so blocking on these Singles does not
        // stall the UI.
        val user = userUseCase.user.blockingGet()
        val appConfig = appConfigUseCase.appConfig.blockingGet()

        if (firebaseToken != null && user != null) {
            val message = AgentConnectMessage.create(user, appConfig.account.key, restFastStorage.accessToken, firebaseToken)
            // Success means only that the relay accepted the message, not that the server received
            // it.
            messageRelay.outboundMessages.accept(message)

            return Result.success()
        }

        // Both checks run separately, so when the token and the user are both missing, two errors
        // are logged.
        if (firebaseToken == null) {
            Timber.e(IllegalStateException("Firebase token was null"))
        }

        if (user == null) {
            Timber.e(IllegalStateException("User was null"))
        }

        // failure() ends this work request without a retry.
        return Result.failure()
    }

    companion object {
        /**
         * This key is shared between createInputData and doWork, so changing it changes both sides
         * together.
         */
        private const val KEY_FIREBASE_TOKEN = "key.firebase.token"

        fun createInputData(firebaseToken: String): Data {
            return Data.Builder()
                .put(KEY_FIREBASE_TOKEN, firebaseToken)
                .build()
        }
    }
}
