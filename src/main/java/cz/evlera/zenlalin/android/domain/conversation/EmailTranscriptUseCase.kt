/*
 * Sends a conversation transcript to an email address through the conversation repository, limited
 * to one send per minute. The time of the last successful send is kept in FastStorage and read
 * back by canEmailTranscriptBeSent before each send.
 */
package cz.evlera.zenlalin.android.domain.conversation

import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.repository.conversation.IConversationRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EmailTranscriptUseCase @Inject constructor(
        private val fastStorage: FastStorage,
        private val conversationRepository: IConversationRepository
) {
    /**
     * Single.just runs the limit check when this method is called, not when the returned
     * Completable is subscribed.
     */
    fun sendEmailTranscript(conversationId: String, email: String): Completable =
            Single.just(canEmailTranscriptBeSent())
                    .flatMapCompletable { canEmailTranscriptBeSent ->
                        if (canEmailTranscriptBeSent) {
                            // Sends the default locale's three-letter ISO country code.
                            val locale = Locale.getDefault().isO3Country

                            conversationRepository.sendEmailTranscript(conversationId, email, locale)
                        } else {
                            Completable.error(IllegalStateException("Transcript to mail can be sent once per minute"))
                        }
                    }
                    .doOnComplete { fastStorage.lastEmailTranscriptSentMillis = System.currentTimeMillis() }

    fun canEmailTranscriptBeSent(): Boolean {
        // No stored time means nothing has been sent yet, so sending is allowed.
        val lastEmailTranscriptSentMillis = fastStorage.lastEmailTranscriptSentMillis ?: return true

        // toMinutes truncates, so 59 seconds gives 0 and is refused while 60 seconds gives 1 and
        // is allowed; a clock set back before the stored time gives a negative value and refuses.
        return TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastEmailTranscriptSentMillis) >= EMAIL_TRANSCRIPT_THRESHOLD_MINUTE
    }

    companion object {
        private const val EMAIL_TRANSCRIPT_THRESHOLD_MINUTE = 1
    }
}
