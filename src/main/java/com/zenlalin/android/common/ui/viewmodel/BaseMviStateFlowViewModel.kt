package com.zenlalin.android.common.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlalin.android.common.ui.IAnalyticsCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * Class used as base ViewModel for MVI pattern
 *
 * @param defaultState - initial state
 * @property _uiStateFlow - required for state change observing at UI
 * @property _uiStateData - current state
 * @property uiActionChannel - channel where all actions are queued
 */
abstract class BaseMviStateFlowViewModel<S : UiState, A : UiAction>(
    analyticsCollector: IAnalyticsCollector,
    defaultState: S,
) : BaseMviViewModel<S, A>(analyticsCollector) {

    private val _uiStateFlow = MutableStateFlow(value = defaultState)

    override var _uiStateData: S? = defaultState

    /**
     * Rendezvous channel: each send suspends until the consumer loop takes the action, so actions
     * are handled one at a time.
     */
    private val uiActionChannel = Channel<A>()

    init {
        // listen to actions and handle them created by UI
        viewModelScope.launch {
            // If handleAction throws, consumeEach cancels the channel, so later dispatched actions
            // fail to send.
            uiActionChannel.consumeEach {
                handleAction(action = it)
            }
        }
    }

    val uiStateFlow: StateFlow<S>
        get() = _uiStateFlow

    @Synchronized
    override fun setUiState(state: S) {
        // Set before emitting, so collectors reading _uiStateData see the new state. StateFlow
        // skips values equal to its current one.
        _uiStateData = state
        _uiStateFlow.value = state
    }

    @Deprecated("Use _uiStateFlow, uiStateFlow instead")
    override val uiState: MutableLiveData<S>
        get() = throw IllegalStateException("Use uiStateFlow instead")

    /**
     *
     * Function to offer any new actions created by UI, such as onButtonClick.
     */
    override fun dispatch(newAction: A) {
        viewModelScope.launch {
            uiActionChannel.send(newAction)
        }
    }
}
