/*
 * Fills in the availability of WhatsApp and Messenger channels that have an id: it fetches the
 * channel from the repository and marks it deleted when its deletedAt is set. Other channels, and
 * those without an id, come back unchanged in an immediate Single. A failed fetch never reaches
 * the caller, because the original channel is returned marked CHANNEL_DELETED instead.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.repository.chat.IChatRepository
import io.reactivex.Single
import javax.inject.Inject

class GetChannelWithAvailabilityUseCase @Inject constructor(
        private val chatRepository: IChatRepository,
) {
    operator fun invoke(channel: Channel): Single<Channel> {
        // This check requires a non-null id, and the !! on the next call relies on that.
        if (!shouldCheckAvailability(channel)) return Single.just(channel)

        return chatRepository.getChannelById(channel.type, channel.id!!)
                .map { channelDetail -> getChannelWithAvailability(channelDetail) }
                .onErrorReturn { getChannelOnError(channel) }
    }

    private fun getChannelWithAvailability(channelDetail: Channel): Channel {
        // The fetched channel replaces the one passed in, so all its fields come from the
        // repository. Any other type throws inside map, and onErrorReturn catches that error, so
        // the caller gets the original channel marked CHANNEL_DELETED.
        return when (channelDetail) {
            is Channel.Messenger -> {
                channelDetail.copy(availability = getAvailability(channelDetail.deletedAt))
            }
            is Channel.WhatsApp -> {
                channelDetail.copy(availability = getAvailability(channelDetail.deletedAt))
            }
            else -> {
                error("Channel ${channelDetail.type} should not be checked")
            }
        }
    }

    private fun getChannelOnError(channel: Channel): Channel {
        return when (channel) {
            is Channel.Messenger -> {
                channel.copy(availability = Channel.Availability.CHANNEL_DELETED)
            }
            is Channel.WhatsApp -> {
                channel.copy(availability = Channel.Availability.CHANNEL_DELETED)
            }
            else -> {
                error("Channel ${channel.type} cannot be deleted")
            }
        }
    }

    /**
     * A null or empty deletedAt means AVAILABLE, and any other text means CHANNEL_DELETED.
     */
    private fun getAvailability(deletedAt: String?) = when {
        !deletedAt.isNullOrEmpty() -> Channel.Availability.CHANNEL_DELETED
        else -> Channel.Availability.AVAILABLE
    }

    private fun shouldCheckAvailability(channel: Channel): Boolean {
        return ((channel is Channel.WhatsApp) || (channel is Channel.Messenger)) && channel.id != null
    }
}
