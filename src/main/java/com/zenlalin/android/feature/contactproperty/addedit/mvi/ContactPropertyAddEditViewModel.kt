/*
 * Runs the add/edit screen for a contact property as an MVI view model. Each action given to
 * handleAction either produces a new immutable state copy or emits a one-shot UiEffect.
 * ProvideData replaces the whole state, seeding the id, name, key, type map and generateKey flag
 * that later actions read. Name edits can rewrite the key. Saving first validates, then
 * re-dispatches SaveProperty. The use case's completables report back through listen callbacks,
 * which either emit a Success effect or put the screen back to Idle with an error.
 */
package com.zenlalin.android.feature.contactproperty.addedit.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.contact.ContactPropertyType
import com.zenlalin.android.core.domain.contactproperty.ContactPropertyAddEditUseCase
import com.zenlalin.android.core.util.extensions.tryGetErrorCode
import javax.inject.Inject

/**
 * The state starts as ContactPropertyAddEditUiState.default() and keeps that until a ProvideData
 * action replaces it.
 */
class ContactPropertyAddEditViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val contactPropertyAddEditUseCase: ContactPropertyAddEditUseCase,
) : BaseMviStateFlowViewModel<ContactPropertyAddEditUiState, ContactPropertyAddEditUiAction>(
    analyticsCollector,
    ContactPropertyAddEditUiState.default()
) {

    companion object {
        /**
         * Compared with the error code of a failed save. A match becomes an inline key error
         * instead of the general error toast.
         */
        private const val DUPLICITY_ERROR_CODE = "duplicate_key"
        const val KEY_MAX_CHAR = 64
        /**
         * A name change longer than this is dropped entirely, so the state keeps the last accepted
         * name.
         */
        const val NAME_MAX_CHAR = 64
    }

    /**
     * The delete dialog effect only asks for confirmation; the property is removed only when a
     * DeleteProperty action arrives.
     */
    data object ObjectDeleteDialogUiEffect : UiEffect()
    data object ObjectUnsavedChangesDialogUiEffect : UiEffect()

    override fun handleAction(action: ContactPropertyAddEditUiAction) {
        when (action) {
            is ContactPropertyAddEditUiAction.ProvideData -> {
                // A null contactProperty means creation: the id is null, the name and key are
                // empty and TEXT is selected. The types map holds every enum value, with true only
                // for the chosen type.
                val state = ContactPropertyAddEditUiState(
                    id = action.contactProperty?.id,
                    name = action.contactProperty?.name ?: "",
                    key = action.contactProperty?.key ?: "",
                    types = ContactPropertyType.values()
                        .associateWith { it == (action.contactProperty?.type ?: ContactPropertyType.TEXT) },
                    originalType = action.contactProperty?.type ?: ContactPropertyType.TEXT,
                    generateKey = true,
                    screenState = ScreenState.Idle
                )
                setUiState(state)
            }
            is ContactPropertyAddEditUiAction.OnNameChanged -> {
                // For example, a 65-character input is ignored with no state change, instead of
                // being cut to 64 characters.
                if (action.name.length <= NAME_MAX_CHAR) {
                    setUiStateScoped { val uiState = this
                        // The key follows the name only for new properties until the user edits it
                        val key = if (uiState.generateKey && !uiState.isEdit) {
                            contactPropertyAddEditUseCase.transformKey(action.name)
                        } else {
                            uiState.key
                        }
                        // Both errors are cleared because the key may have changed together with
                        // the name.
                        return@setUiStateScoped uiState.copy(
                            name = action.name,
                            nameError = null,
                            key = key,
                            keyError = null
                        )
                    }
                }
            }
            is ContactPropertyAddEditUiAction.OnKeyChanged -> {
                setUiStateScoped { val uiState = this
                    // When canGenerateKey is true, the raw key is kept and generation stays on.
                    // Otherwise the key goes through transformKey and generateKey becomes false,
                    // so later name edits no longer overwrite it.
                    val canGenerateKey = contactPropertyAddEditUseCase.canGenerateKey(uiState.name, action.key)
                    uiState.copy(
                        key = if (canGenerateKey) {
                            action.key
                        } else {
                            contactPropertyAddEditUseCase.transformKey(action.key)
                        },
                        keyError = null,
                        generateKey = canGenerateKey
                    )
                }
            }
            is ContactPropertyAddEditUiAction.OnTypeSelect -> {
                setUiStateScoped { val uiState = this
                    // The whole map is rebuilt so only the chosen type is true; originalType stays
                    // as loaded.
                    uiState.copy(types = ContactPropertyType.values()
                        .associateWith { action.type == it }
                    )
                }
            }
            ContactPropertyAddEditUiAction.OnSaveClicked -> {
                // The name is checked before the key, so one click shows at most one error. For
                // example, a blank name sets nameError even when the key is also blank.
                provideUiState { currentState ->
                    if (currentState.name.isBlank()) {
                        setUiStateScoped { val uiState = this
                            uiState.copy(
                                nameError = R.string.general_empty_field
                            )
                        }
                    } else if (currentState.key.isBlank()) {
                        setUiStateScoped { val uiState = this
                            uiState.copy(
                                keyError = R.string.general_empty_field
                            )
                        }
                    } else {
                        // Valid input goes through dispatch again rather than calling the save
                        // logic inline.
                        dispatch(ContactPropertyAddEditUiAction.SaveProperty)
                    }
                }
            }
            ContactPropertyAddEditUiAction.SaveProperty -> {
                // InnerLoading is set before the request. Both failure branches reset the screen
                // to Idle, while success leaves it loading and emits the Success effect.
                provideUiState { currentState ->
                    setUiStateScoped { val uiState = this
                        uiState.copy(
                            screenState = ScreenState.InnerLoading
                        )
                    }
                    // The edit path sends only the id and name; the key and selected type are used
                    // only on creation. A broken invariant makes error() throw an
                    // IllegalStateException.
                    val completable =
                        if (currentState.isEdit) {
                            contactPropertyAddEditUseCase.updateProperty(
                                currentState.id
                                    ?: error("Id cannot be null in this state"),
                                currentState.name
                            )
                        } else {
                            contactPropertyAddEditUseCase.createProperty(
                                currentState.name,
                                currentState.key,
                                currentState.selectedType ?: error("Type must be selected in this state")
                            )
                        }
                    listen(
                        completable,
                        { setUiEffect(UiEffect.Success.empty()) },
                        {
                            // A duplicate key is shown on the key field; every other failure
                            // becomes a general error toast.
                            if (it.tryGetErrorCode() == DUPLICITY_ERROR_CODE) {
                                setUiStateScoped { val uiState = this
                                    uiState.copy(
                                        keyError = R.string.contact_property_detail_error_key_duplicate,
                                        screenState = ScreenState.Idle,
                                    )
                                }
                            } else {
                                setUiStateScoped { val uiState = this
                                    uiState.copy(
                                        screenState = ScreenState.Idle
                                    )
                                }
                                setUiEffect(UiEffect.ErrorToast.general())
                            }
                        }
                    )
                }
            }
            ContactPropertyAddEditUiAction.OnDeleteClick -> {
                setUiEffect(ObjectDeleteDialogUiEffect)
            }
            ContactPropertyAddEditUiAction.DeleteProperty -> {
                // Deletion does not set a loading state, but a failure still resets the screen to
                // Idle and shows the general error toast.
                provideUiState {
                    listen(
                        contactPropertyAddEditUseCase.deleteProperty(
                            it.id ?: error("Id cannot be null in this state")
                        ),
                        {
                            setUiEffect(UiEffect.Success.empty())
                        },
                        {
                            setUiStateScoped { val uiState = this
                                uiState.copy(
                                    screenState = ScreenState.Idle
                                )
                            }
                            setUiEffect(UiEffect.ErrorToast.general())
                        }
                    )
                }
            }
            ContactPropertyAddEditUiAction.OnBackClicked -> {
                provideUiState {
                    // The state's changed flag decides the outcome: true asks about unsaved
                    // changes, false emits the same Success effect as a completed save.
                    if (it.changed) {
                        setUiEffect(ObjectUnsavedChangesDialogUiEffect)
                    } else {
                        setUiEffect(UiEffect.Success.empty())
                    }
                }
            }
        }
    }
}
