/*
 * Turns list-screen actions into state updates, navigation effects and use-case calls for contact
 * properties. Start subscribes to the non-archived properties sorted by name and replaces the
 * whole state with each result. ForceRefresh and DeleteProperty each run a use case and then
 * dispatch Start again, so the list is always reloaded through one path. Click, create, help and
 * delete-click actions only emit UiEffects, which the screen handles by navigating, opening a URL
 * or showing a dialog.
 */
package com.zenlalin.android.feature.contactproperty.list.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.effect.UiEffect.ErrorToast
import com.zenlalin.android.common.ui.effect.UiEffect.OpenUrl
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.core.domain.contactproperty.ContactPropertyAddEditUseCase
import com.zenlalin.android.core.domain.contactproperty.ContactPropertyUseCase
import javax.inject.Inject

class ContactPropertyListViewModel @Inject constructor (
    analyticsCollector: IAnalyticsCollector,
    private val contactPropertyUseCase: ContactPropertyUseCase,
    private val contactPropertyAddEditUseCase: ContactPropertyAddEditUseCase,
) : BaseMviStateFlowViewModel<ContactPropertyListUiState, ContactPropertyListUiAction>(analyticsCollector, ContactPropertyListUiState.default()) {

    /**
     * Each branch either calls setUiEffect directly or goes through listen with a success and an
     * error callback; no branch returns a value.
     */
    override fun handleAction(action: ContactPropertyListUiAction) {
        when(action) {
            ContactPropertyListUiAction.Start -> {
                listen(
                    contactPropertyUseCase.getNonArchivedContactPropertiesSortedByName(true),
                    {
                        // Builds a fresh state rather than copying, so a success also clears any
                        // earlier Error.
                        setUiState(ContactPropertyListUiState(properties = it, ScreenState.Idle))
                    },
                    {
                        // Copying keeps the properties already shown and changes only the screen
                        // state.
                        setUiStateScoped {
                            copy(screenState = ScreenState.Error)
                        }
                    }
                )
            }
            is ContactPropertyListUiAction.OnPropertyClick -> {
                setUiEffect(EditContactPropertyUiEffect(action.property))
            }
            ContactPropertyListUiAction.CreateContactProperty -> {
                setUiEffect(AddContactPropertyUiEffect)
            }
            ContactPropertyListUiAction.ForceRefresh -> {
                // The fetched data is not used here; on success, Start reloads the list from the
                // use case.
                listen(
                    contactPropertyUseCase.fetchAndPersist(),
                    {
                        dispatch(ContactPropertyListUiAction.Start)
                    },
                    {
                        // A refresh that fails keeps the current rows but switches the screen to
                        // Error.
                        setUiStateScoped {
                            copy(screenState = ScreenState.Error)
                        }
                    }
                )
            }
            ContactPropertyListUiAction.OpenHelp -> {
                setUiEffect(
                    OpenUrl(
                        createHelpLocalizedUrl("/contact-properties/")
                    )
                )
            }
            is ContactPropertyListUiAction.OnPropertyDeleteClick -> {
                setUiEffect(ShowDeletePropertyDialog(action.property))
            }
            is ContactPropertyListUiAction.DeleteProperty -> {
                // Deletion is by id only, and a successful delete reloads the list through Start.
                listen(
                    contactPropertyAddEditUseCase.deleteProperty(action.property.id),
                    {
                        dispatch(ContactPropertyListUiAction.Start)
                    },
                    {
                        // A failed delete shows a toast and leaves the screen state as it was, so
                        // the list stays visible.
                        setUiEffect(ErrorToast.general())
                    }
                )
            }
        }
    }

    /**
     * The effects below are handled by the screen; each one carries the property it concerns,
     * except the add effect.
     */
    data object AddContactPropertyUiEffect: UiEffect()

    data class EditContactPropertyUiEffect(val contactProperty: ContactProperty): UiEffect()

    data class ShowDeletePropertyDialog(val contactProperty: ContactProperty): UiEffect()
}
