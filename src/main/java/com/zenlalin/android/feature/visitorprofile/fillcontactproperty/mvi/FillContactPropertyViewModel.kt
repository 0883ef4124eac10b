/*
 * Runs the contact property form by turning each UI action into a state update or a one-off
 * effect. Loading pairs the fillable properties with the current user. Edits rewrite single values
 * in the held property list by key. Saving sends that list for the state's contactId. Results from
 * use case calls come back through listen's success and error callbacks, which replace parts of
 * the state or emit an effect such as a toast, a success signal or navigation.
 */
package com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.domain.contactproperty.FillContactPropertyUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class FillContactPropertyViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val fillContactPropertyUseCase: FillContactPropertyUseCase,
    private val userUseCase: UserUseCase,
) : BaseMviStateFlowViewModel<FillContactPropertyUiState, FillContactPropertyUiAction>(
    analyticsCollector = analyticsCollector,
    defaultState = FillContactPropertyUiState.default(),
) {
    /**
     * For ProvideData, zipWith combines the two sources into one pair, so the state is replaced
     * only once both the fillable properties and the user have arrived, and the user's admin level
     * sets isCreatePropertyEnabled. RefreshProperties sends the properties currently held, with
     * their typed values, back to the use case and puts its result in their place; if that fails,
     * only a toast is shown and the list is kept.
     */
    override fun handleAction(action: FillContactPropertyUiAction) {
        when (action) {
            is FillContactPropertyUiAction.ProvideData -> listen(
                fillContactPropertyUseCase.getFillAbleContactProperties(action.filledProperties.toList())
                    .zipWith(userUseCase.getUser()),
                { (properties, user) ->
                    setUiState(
                        FillContactPropertyUiState(
                            contactId = action.contactId,
                            properties = properties,
                            screenState = ScreenState.Idle,
                            isCreatePropertyEnabled = user.isAdminAtLeast,
                        )
                    )
                },
                {
                    // If either zipped source fails, control lands here, and only screenState
                    // changes, so any properties already held are kept.
                    setUiStateScoped {
                        copy(screenState = ScreenState.Error)
                    }
                }
            )

            is FillContactPropertyUiAction.RefreshProperties -> provideUiState { currentState ->
                listen(
                    fillContactPropertyUseCase.getFillAbleContactProperties(currentState.properties),
                    { properties -> setUiStateScoped { copy(properties = properties) } },
                    { setUiEffect(UiEffect.ErrorToast.general()) },
                )
            }

            is FillContactPropertyUiAction.PropertyValueTextChanged -> setUiStateScoped {
                // Only properties whose key equals action.key get the new text; if no key matches,
                // the list comes back unchanged, and if keys repeat, every match is updated.
                val newProperties = properties.map { property ->
                    if (property.key == action.key) {
                        property.copy(value = action.value)
                    } else {
                        property
                    }
                }

                copy(properties = newProperties)
            }

            is FillContactPropertyUiAction.PropertyValueBooleanChanged -> setUiStateScoped {
                val newProperties = properties.map { property ->
                    if (property.key == action.key) {
                        // Picking the value that is already held clears it: with value "true" and
                        // action.value true the property becomes null, while with null or "false"
                        // it becomes "true".
                        if (action.value.toString() == property.value) {
                            property.copy(value = null)
                        } else {
                            property.copy(value = action.value.toString())
                        }
                    } else {
                        property
                    }
                }

                copy(properties = newProperties)
            }

            is FillContactPropertyUiAction.SaveProperties -> {
                // The loading state is set before the request starts, and only the error path
                // below puts it back to Idle.
                setUiStateScoped { copy(screenState = ScreenState.InnerLoading) }
                provideUiState { state ->
                    listen(
                        fillContactPropertyUseCase.updatePropertiesForContact(
                            contactId = state.contactId,
                            properties = state.properties,
                        ),
                        {
                            // On success only an effect is emitted, and the state, including
                            // InnerLoading, is left as it is.
                            setUiEffect(UiEffect.Success.empty())
                        },
                        {
                            // Returning to Idle first leaves the form usable again after the error
                            // toast.
                            setUiStateScoped { copy(screenState = ScreenState.Idle) }
                            setUiEffect(UiEffect.ErrorToast.general())
                        },
                    )
                }
            }

            // These two actions read no state and only emit the marker effects declared below.
            FillContactPropertyUiAction.CreateNewProperty -> setUiEffect(CreateNewPropertyUiEffect)

            FillContactPropertyUiAction.NavigateBack -> setUiEffect(NavigateBackUiEffect)
        }
    }

    /**
     * A marker effect with no payload, emitted for the CreateNewProperty action.
     */
    data object CreateNewPropertyUiEffect : UiEffect()

    data object NavigateBackUiEffect : UiEffect()

    internal companion object {
        const val MAX_NUMBER_LENGTH = 16
        const val MAX_TEXT_LENGTH = 256
    }
}
