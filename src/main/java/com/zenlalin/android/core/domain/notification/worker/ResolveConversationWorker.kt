/*
 * Worker that resolves a conversation from a notification action. It reads the conversation id and
 * notification id from its input, dismisses the notification at once, and then calls
 * resolveConversation. The worker returns success only if the conversation was resolved. A false
 * result or any error becomes failure, so this work is never retried.
 */
package com.zenlalin.android.core.domain.notification.worker

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single

class ResolveConversationWorker @AssistedInject constructor(
        @Assisted private val context: Context,
        @Assisted params: WorkerParameters,
        private val openConversationsUseCase: OpenConversationsUseCase
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        // When the conversation id is missing, the worker fails right away and the notification is
        // left in place.
        val conversationId = inputData.getString(KEY_CONVERSATION_ID) ?: return Single.just(Result.failure())
        // When the notification id is absent, the default of -1 is what gets passed to cancel
        // below.
        val notificationId = inputData.getInt(KEY_NOTIFICATION_ID, -1)
        // The notification is cancelled before the outcome is known, so it disappears even if
        // resolving later fails.
        NotificationManagerCompat.from(context)
                .cancel(notificationId)

        return openConversationsUseCase.resolveConversation(conversationId)
                .map { isResolved ->
                    if (isResolved) {
                        Result.success()
                    } else {
                        Result.failure()
                    }
                }.onErrorReturn {
                    Result.failure()
                }
    }

    companion object {
        private const val KEY_CONVERSATION_ID = "key.conversation.id"
        private const val KEY_NOTIFICATION_ID = "key.notification.id"

        /**
         * Writes the two keys that createWork reads, one as a String and one as an Int.
         */
        fun createInputData(conversationId: String, notificationId: Int): Data {
            return Data.Builder()
                    .put(KEY_CONVERSATION_ID, conversationId)
                    .put(KEY_NOTIFICATION_ID, notificationId)
                    .build()
        }
    }
}
