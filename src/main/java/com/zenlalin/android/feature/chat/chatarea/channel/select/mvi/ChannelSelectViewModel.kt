/*
 * Turns channel-select actions into state updates and one-shot effects. Picking a channel writes
 * it into the shared chat data container and then emits an empty success effect. Opening the email
 * dialog emits an effect that carries the container's visitor id, contact id and contact email.
 * The first data action starts observing the container's available channels, and each emission is
 * mapped through the use case into a fresh state. That observation is held in a composite
 * disposable, which is cleared when the view model is cleared.
 */
package com.zenlalin.android.feature.chat.chatarea.channel.select.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.domain.chat.ChatDataContainer
import com.zenlalin.android.core.domain.chat.usecase.ChannelSelectUseCase
import com.zenlalin.android.core.util.livedata.CompositeLiveDataDisposable
import com.zenlalin.android.core.util.livedata.observeWithDisposable
import javax.inject.Inject

class ChannelSelectViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val channelSelectUseCase: ChannelSelectUseCase,
    private val chatDataContainer: ChatDataContainer
) : BaseMviStateFlowViewModel<ChannelSelectUiState, ChannelSelectUiAction>(
    analyticsCollector, ChannelSelectUiState(
        channels = emptyList(),
        hasEmail = false,
        isStandardChannelChat = false,
        isWhatsappChat = false
    )
) {
    private val liveDataDisposable = CompositeLiveDataDisposable()
    /**
     * Stops a second observer from being registered when data is provided again; it is never
     * reset, so observation starts at most once per view model.
     */
    private var isObservingChannels = false

    override fun handleAction(action: ChannelSelectUiAction) {
        when (action) {
            is ChannelSelectUiAction.ChannelSelected -> {
                chatDataContainer.setSelectedChannel(action.channel)
                setUiEffect(UiEffect.Success.empty())
            }
            ChannelSelectUiAction.OpenEmailDialog -> {
                setUiEffect(
                    OpenEmailDialogUiEffect(
                        visitorId = chatDataContainer.visitorId,
                        contactId = chatDataContainer.contactId,
                        email = chatDataContainer.liveContact?.email
                    )
                )
            }
            is ChannelSelectUiAction.ProvideData -> {
                if (!isObservingChannels) {
                    isObservingChannels = true
                    observerAvailableChannelsAndCreateUiState()
                }
            }
        }
    }

    private fun observerAvailableChannelsAndCreateUiState() {
        chatDataContainer.availableChannelsLiveData.observeWithDisposable { availableChannels ->
            val selectableChannels = channelSelectUseCase.getSelectableChannels(availableChannels)
            // The use case returns a pair whose first element is the selectable list and whose
            // second is the email flag.
            val channels = selectableChannels.first
            val hasEmail = selectableChannels.second
            // Both flags come from the raw available list, not the selectable one, so an empty
            // list makes both false.
            val isStandardChannelChat = availableChannels.any { it is Channel.Standard }
            val isWhatsappChat = availableChannels.any { it is Channel.WhatsApp }
            setUiState(
                ChannelSelectUiState(
                    channels = channels,
                    hasEmail = hasEmail,
                    isStandardChannelChat = isStandardChannelChat,
                    isWhatsappChat = isWhatsappChat
                )
            )
        }.disposeWith(liveDataDisposable)
    }

    override fun onCleared() {
        // Removes the channel observer, so the container's LiveData stops delivering updates to a
        // cleared view model.
        liveDataDisposable.clear()
        super.onCleared()
    }

    data class OpenEmailDialogUiEffect(
        val visitorId: String?,
        val contactId: String?,
        val email: String?
    ) : UiEffect()
}
