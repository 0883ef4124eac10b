/*
 * Resolves whether an email integration channel is usable and which address it uses. Channels of
 * any other type, or without an id, get not-available data (false with an empty email) without
 * calling the repository. Repository errors are turned into the same not-available data, so the
 * returned Single does not fail for them.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.channel.emailintegration.EmailIntegrationData
import com.zenlalin.android.core.repository.chat.IChatRepository
import io.reactivex.Single
import javax.inject.Inject

class EmailIntegrationUseCase @Inject constructor(
    private val chatRepository: IChatRepository,
) {

    fun getEmailIntegrationData(channel: Channel): Single<EmailIntegrationData> {
        return if (channel.isEmailIntegrationChannel()) {
            check(channel is Channel.EmailIntegration)
            // isEmailIntegrationChannel has already confirmed both the type and a non-null id, so
            // this check and the !! hold here. Availability requires the status to be active and
            // to have no deletedAt.
            channel.id!!.let { channelId ->
                chatRepository.getEmailIntegrationStatus(channelId)
                    .map { status ->
                        EmailIntegrationData(
                            isAvailable = status.isActive && status.deletedAt == null,
                            email = status.email
                        )
                    }
                    .onErrorReturn {
                        // Any failure of the status request is replaced by not-available data.
                        getNotAvailableData()
                    }
            }
        } else {
            Single.just(getNotAvailableData())
        }
    }

    private fun getNotAvailableData(): EmailIntegrationData = EmailIntegrationData(
        isAvailable = false,
        email = ""
    )

    private fun Channel.isEmailIntegrationChannel(): Boolean {
        return this is Channel.EmailIntegration && id != null
    }
}
