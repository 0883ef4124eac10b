/*
 * Runs in the background to announce a refreshed Firebase token. It reads the token from its input
 * data, pairs it with the current user and pushes an agent-connect message onto the relay's
 * outbound stream. NotificationWorkScheduler builds that input with createInputData, so both sides
 * use the same private key.
 */
package cz.evlera.zenlalin.android.domain.notification.worker

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay
import cz.evlera.zenlalin.android.webservice.websocket.message.agent.AgentConnectMessage
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

class NewFirebaseTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val messageRelay: MessageRelay,
    private val userContainer: UserContainer,
    private val analyticsCollector: AnalyticsCollector
) : Worker(context, params) {

    override fun doWork(): Result {
        val firebaseToken = inputData.getString(KEY_FIREBASE_TOKEN)
        val user = userContainer.getUser()

        // Both values are required. If either is missing, the work fails without retry and logs
        // one error per missing value, so a single run can log two errors.
        return if (firebaseToken != null && user != null) {
            val message = AgentConnectMessage.create(user, firebaseToken)
            // Success only means the message was handed to the relay's outbound stream, not that
            // the server received it.
            messageRelay.outboundMessages.accept(message)
            analyticsCollector.collectEvent("notifications.token.refreshed")
            Result.success()
        } else {
            if (firebaseToken == null) {
                Timber.e(IllegalStateException("Firebase token was null"))
            }
            if (user == null) {
                Timber.e(IllegalStateException("User was null"))
            }
            Result.failure()
        }
    }

    companion object {
        private const val KEY_FIREBASE_TOKEN = "key.firebase.token"

        /**
         * Input built any other way reads back as a null token in doWork and makes the work fail.
         */
        fun createInputData(firebaseToken: String): Data = workDataOf(
            KEY_FIREBASE_TOKEN to firebaseToken
        )
    }
}
