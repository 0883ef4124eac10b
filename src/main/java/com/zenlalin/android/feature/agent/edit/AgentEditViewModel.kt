/*
 * Holds the editable state of one agent for an edit screen and turns UI input into copies of that
 * state. provideData loads the agent and current user together, builds the first state, hands it
 * to a callback and publishes it. Every other method reads viewState.value and posts a modified
 * copy, so they do nothing until that load has succeeded. Enabling an inactive agent first asks
 * the use case for an upsell effect and reverts the switch if one comes back or the call fails.
 * Saving and deleting run on the io scheduler and report their outcome only through UI effects.
 */
package com.zenlalin.android.feature.agent.edit

import android.graphics.Bitmap
import android.widget.EditText

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.user.UserRole
import com.zenlalin.android.core.domain.agent.AgentsUseCase
import com.zenlalin.android.core.domain.user.UserUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AgentEditViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val agentsUseCase: AgentsUseCase,
    private val userUseCase: UserUseCase
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<AgentEditViewState>()

    /**
     * Zipping the two lookups builds the state only once both succeed, and either failure ends in
     * the general error toast. A null description becomes an empty string, which isEdited later
     * compares against with orEmpty.
     */
    fun provideData(id: String, activeAgentCount: Int, initCallback: (AgentEditViewState) -> Unit) {
        setUiEffect(UiEffect.Loading)
        disposeWithViewModel(
            agentsUseCase.getAgent(id)
                .zipWith(userUseCase.getUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (agent, user) ->
                    val viewState = AgentEditViewState(
                        id = agent.id,
                        name = agent.fullName,
                        description = agent.description ?: "",
                        isEnabled = !agent.isAgentInActive,
                        role = agent.role,
                        avatarUrl = agent.avatar,
                        avatarBitmap = null,
                        isAvatarChanged = false,
                        originalAgent = agent,
                        activeAgentCount = activeAgentCount,
                        canShowDeleteAndActiveSwitch = agentsUseCase.canShowDeleteAndActiveSwitch(agent, user)
                    )

                    // The callback runs synchronously, before the posted value reaches observers
                    // of viewState.
                    initCallback(viewState)
                    this.viewState.postValue(viewState)
                }, {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                }))
    }

    /**
     * Only an inactive-to-active change is gated by the upsell check; turning the switch off, or
     * toggling an agent that was loaded as active, posts the new value directly.
     */
    fun observeActiveSwitch(enabledSwitch: SwitchCompat) {
        observeCompound(enabledSwitch) { enabled ->
            viewState.value?.apply {
                if (enabled && originalAgent.isAgentInActive) { // Agent is going from inactive to active
                    // activeAgentCount is the value passed to provideData and carried through
                    // every copy, so the check uses the count from when the screen loaded.
                    disposeWithViewModel(
                        agentsUseCase.getUpsellForAddAgents(activeAgentCount)
                            .subscribeOn(Schedulers.io())
                            .subscribe({ uiEffect ->
                                when (uiEffect.toNullable()) {
                                    // An empty result means no upsell applies, so the switch
                                    // change is accepted.
                                    null -> viewState.postValue(this.copy(isEnabled = enabled))
                                    else -> {
                                        // After the delay the state is posted as disabled and the
                                        // upsell effect is emitted.
                                        runWithDelay {
                                            viewState.postValue(this.copy(isEnabled = false))
                                            setUiEffect(uiEffect.toNullable()!!)
                                        }
                                    }
                                }
                            }, {
                                Timber.e(it)
                                // A failed check leaves the agent disabled, the same as when an
                                // upsell is returned.
                                viewState.postValue(this.copy(isEnabled = false))
                                setUiEffect(UiEffect.ErrorToast.general())
                            })
                    )
                } else {
                    viewState.postValue(this.copy(isEnabled = enabled))
                }
            }
        }
    }

    /**
     * Each text change replaces only the name in the current state.
     */
    fun observeName(editText: EditText) {
        observeEditText(editText) { name ->
            viewState.value?.let {
                viewState.postValue(
                    it.copy(
                        name = name
                    )
                )
            }
        }
    }

    fun observeDescription(editText: EditText) {
        observeEditText(editText) { description ->
            viewState.value?.let {
                viewState.postValue(
                    it.copy(
                        description = description
                    )
                )
            }
        }
    }

    fun setAccessLevelSelected(role: UserRole) {
        viewState.value?.let {
            viewState.postValue(
                it.copy(
                    role = role
                )
            )
        }
    }

    /**
     * Blank names are rejected before any request. Otherwise the whole current state is sent, with
     * avatarBitmap null unless changeAgentAvatar supplied one.
     */
    fun editAgent() {
        viewState.value?.apply {
            if (name.isBlank()) {
                setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
            } else {
                setUiEffect(UiEffect.InnerLoading)
                disposeWithViewModel(
                    agentsUseCase.updateAgent(id, name, description, role, isEnabled, avatarBitmap)
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            setUiEffect(UiEffect.Success.empty())
                        }, {
                            Timber.e(it)
                            setUiEffect(UiEffect.ErrorToast.general())
                        })
                )
            }
        }
    }

    /**
     * avatarUrl is cleared and isAvatarChanged set even for a null bitmap. For example,
     * changeAgentAvatar(null) leaves no avatar, and openImagePicker then reports hasUserAvatar as
     * false.
     */
    fun changeAgentAvatar(avatarBitmap: Bitmap?) {
        viewState.value?.let {
            viewState.postValue(
                it.copy(
                    avatarUrl = null,
                    avatarBitmap = avatarBitmap,
                    isAvatarChanged = true
                )
            )
        }
    }

    /**
     * Either the loaded URL or a newly picked bitmap counts as an existing avatar.
     */
    fun openImagePicker() {
        viewState.value?.let {
            setUiEffect(
                OpenImagePickerUiEffect(
                    hasUserAvatar = it.avatarUrl != null || it.avatarBitmap != null
                )
            )
        }
    }

    /**
     * This uses the full-screen Loading effect, and success emits AgentDeletedUiEffect rather than
     * a generic success.
     */
    fun deleteAgent() {
        viewState.value?.apply {
            setUiEffect(UiEffect.Loading)
            disposeWithViewModel(
                agentsUseCase.deleteAgent(id)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        setUiEffect(AgentDeletedUiEffect)
                    }, {
                        Timber.e(it)
                        setUiEffect(UiEffect.ErrorToast.general())
                    })
            )
        }
    }

    /**
     * These effects are specific to this screen and are emitted through the same setUiEffect
     * channel as the shared ones.
     */
    data class OpenImagePickerUiEffect(val hasUserAvatar: Boolean) : UiEffect()

    object AgentDeletedUiEffect : UiEffect()
}
