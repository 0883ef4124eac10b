/*
 * Checks whether a conversation transcript may be emailed, then sends it.
 * checkTranscriptSendAvailability fails if the plan's feature flag is off or the last send was
 * under a minute ago. validateAndSendTranscript checks the address and sends in the device
 * language. On success it stores the send time that the next check reads.
 */
package com.zenlalin.android.core.domain.conversation

import com.zenlalin.android.core.data.conversation.EmailTranscriptOneMinuteLimitException
import com.zenlalin.android.core.data.exception.EmailIsNotValid
import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.repository.conversation.IConversationRepository
import com.zenlalin.android.core.util.extensions.isValidEmail
import io.reactivex.Completable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EmailTranscriptUseCase @Inject constructor(
    private val fastStorage: FastStorage,
    private val appConfigUseCase: AppConfigUseCase,
    private val conversationRepository: IConversationRepository
) {

    fun validateAndSendTranscript(conversationId: String, email: String): Completable =
        Completable.fromCallable {
            if (email.isValidEmail().not()) throw EmailIsNotValid
            Completable.complete()
        }.andThen(sendEmailTranscript(conversationId, email))

    private fun sendEmailTranscript(conversationId: String, email: String): Completable =
        conversationRepository.sendEmailTranscript(conversationId, email, Locale.getDefault().language)
            .doOnComplete { fastStorage.lastEmailTranscriptSentMillis = System.currentTimeMillis() }

    fun checkTranscriptSendAvailability(): Completable =
        appConfigUseCase.appConfig
            .map { it.feature.isConversationTranscriptEnabled }
            .flatMapCompletable { transcriptEnabled ->
                if (transcriptEnabled.not()) throw OutOfPackageRangeException()
                // isTranscriptTimeLimitExceeded is true once enough time has passed, so this
                // throws only during the wait.
                if (isTranscriptTimeLimitExceeded().not()) throw EmailTranscriptOneMinuteLimitException
                Completable.complete()
            }

    private fun isTranscriptTimeLimitExceeded(): Boolean =
        fastStorage.lastEmailTranscriptSentMillis?.let { lastEmailTranscriptTime ->
            val elapsedTime = System.currentTimeMillis() - lastEmailTranscriptTime
            // toMinutes truncates: 59,999 ms elapsed gives 0 and blocks, while 60,000 ms gives 1
            // and allows. With no stored time, the check passes.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedTime)
            return minutes >= EMAIL_TRANSCRIPT_THRESHOLD_MINUTE
        } ?: true

    companion object {
        private const val EMAIL_TRANSCRIPT_THRESHOLD_MINUTE = 1
    }
}
