/*
 * Runs the visitor edit screen as an MVI view model: the view sends actions to handleAction, which
 * loads the initial state, checks changes to the blocked flag and submits the edited fields
 * through VisitorEditUseCase. The observe methods write each text change into the current state.
 * The switch instead sends an UpdateStateBlocked action. UpdateVisitor therefore submits whatever
 * the inputs last held. Outcomes reach the view as UI effects: loading, success with the returned
 * visitor, or errors. UpdateVisitor reads visitorId and contactId from state, and only ProvideData
 * replaces the whole state.
 */
package com.zenlalin.android.feature.visitorprofile.edit

import android.widget.EditText

import androidx.appcompat.widget.SwitchCompat

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.exception.EmailIsNotValid
import com.zenlalin.android.core.data.exception.NameIsEmpty
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.visitor.VisitorEditUiAction
import com.zenlalin.android.core.data.visitor.VisitorEditViewState
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase

import javax.inject.Inject

class VisitorEditViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val visitorEditUseCase: VisitorEditUseCase
) : BaseMviViewModel<VisitorEditViewState, VisitorEditUiAction>(analyticsCollector) {

    override fun handleAction(action: VisitorEditUiAction) {
        when (action) {
            is VisitorEditUiAction.ProvideData -> {
                // Shows the full loading effect before subscribing. On failure, an
                // unexpected-error toast follows instead of any state.
                setUiEffect(UiEffect.Loading)
                listen(
                    visitorEditUseCase.getVisitorEditViewState(action.visitorId, action.contactId),
                    {
                        setUiState(it)
                        // Stores the loaded state, then emits the same value once as a separate
                        // effect.
                        setUiEffect(InitialStateUiEffect(it))
                    }, { setUiEffect(UiEffect.ErrorToast(R.string.error_unexpected)) })
            }
            is VisitorEditUiAction.UpdateStateBlocked -> {
                // The use case decides whether the requested value is allowed. The empty error
                // handler leaves the state untouched if the check fails.
                listen(visitorEditUseCase.canUpdateVisitorBlocked(action.isBlocked), { canUpdate ->
                    if (canUpdate) {
                        setUiStateScoped { copy(isVisitorBlocked = action.isBlocked) }
                    } else {
                        // Revert the switch after a short delay and offer an upgrade
                        runWithDelay({
                            // Sets false rather than the requested value, so a denied request
                            // leaves the visitor unblocked.
                            setUiStateScoped { copy(isVisitorBlocked = false) }
                            setUiEffect(SubscriptionUpSell(UpSellType.BLOCK_VISITOR))
                        })
                    }
                }, {})
            }
            VisitorEditUiAction.UpdateVisitor -> {
                // Uses InnerLoading, not the Loading effect from the first load.
                setUiEffect(UiEffect.InnerLoading)
                // Submits the latest state, including both the current and the original blocked
                // flags.
                provideUiState { currentState ->
                    listen(visitorEditUseCase.validateAndUpdateVisitor(
                        visitorId = currentState.visitorId,
                        contactId = currentState.contactId,
                        name = currentState.name,
                        email = currentState.email,
                        notes = currentState.notes,
                        phone = currentState.phone,
                        isVisitorBlocked = currentState.isVisitorBlocked,
                        wasVisitorBlocked = currentState.wasVisitorBlocked), { visitor ->
                        setUiEffect(UiEffect.Success(visitor))
                    }, {
                        // Only these two validation errors are passed through as throwables. Any
                        // other failure becomes the general toast.
                        when (it) {
                            NameIsEmpty,
                            EmailIsNotValid -> setUiEffect(UiEffect.ErrorThrowable(it))
                            else -> setUiEffect(UiEffect.ErrorToast.general())
                        }
                    })
                }
            }
        }
    }

    /**
     * Replaces the name on every text change. The email, phone and note observers follow the same
     * pattern.
     */
    fun observeName(editText: EditText) {
        observeEditText(editText) { setUiStateScoped { copy(name = it) } }
    }

    fun observeEmail(editText: EditText) {
        observeEditText(editText) { setUiStateScoped { copy(email = it) } }
    }

    fun observePhone(editText: EditText) {
        observeEditText(editText) { setUiStateScoped { copy(phone = it) } }
    }

    fun observeNote(editText: EditText) {
        observeEditText(editText) { setUiStateScoped { copy(notes = it) } }
    }

    /**
     * Routes toggles through UpdateStateBlocked instead of writing state, so the use case checks
     * each change first.
     */
    fun observeBlockedSwitch(blockSwitch: SwitchCompat) {
        observeCompound(blockSwitch, { dispatch(VisitorEditUiAction.UpdateStateBlocked(it)) })
    }

    /**
     * Carries the state just loaded by ProvideData.
     */
    data class InitialStateUiEffect(val initState: VisitorEditViewState) : UiEffect()
}
