/*
 * Loads one contact for editing, keeps the edited values in a LiveData view state, then validates
 * and saves them. provideData fetches the contact on the io scheduler, builds a state that records
 * the loaded ban status twice, hands it to the caller's callback and then posts it. The observe
 * methods copy each edited field into the current state, so they change nothing until a state
 * exists. validateAndUpdate checks name and email, and updateContact saves the fields. It sends a
 * block change only when the switch moved, then logs analytics and reports the outcome through UI
 * effects.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.edit

import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase
import cz.evlera.zenlalin.android.domain.visitor.VisitorProfileUseCase
import cz.evlera.zenlalin.android.util.extensions.isValidEmail
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class VisitorEditViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val userContainer: UserContainer,
    private val visitorEditUseCase: VisitorEditUseCase,
    private val visitorProfileUseCase: VisitorProfileUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Null until provideData succeeds; because every update uses a safe-call copy, field edits and
     * validateAndUpdate do nothing before then.
     */
    val state = MutableLiveData<VisitorEditViewState>()

    /**
     * visitorId is copied into the state as given, while contactId is taken from the fetched
     * contact; the callback receives the initial state before it is posted, so the caller can fill
     * its views from it.
     */
    fun provideData(visitorId: String?, contactId: String?, initStateCallback: (VisitorEditViewState) -> Unit) {
        setUiEffect(UiEffect.Loading)
        visitorProfileUseCase.fetchContact(visitorId, contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // A contact counts as blocked when bannedAt is set, and this one value
                            // seeds both blockVisitor and isBlockedPreviousState so that
                            // updateContact can later tell whether the switch was moved.
                            val isVisitorBlocked = it.bannedAt != null

                            // isBlockingEnabled is true only when isFreeUser returns false.
                            val viewState = VisitorEditViewState(
                                    visitorId = visitorId,
                                    contactId = it.id,
                                    name = it.displayName,
                                    email = it.email,
                                    notes = it.note,
                                    phone = it.phone,
                                    blockVisitor = isVisitorBlocked,
                                    isBlockedPreviousState = isVisitorBlocked,
                                    isBlockingEnabled = !userContainer.isFreeUser()
                            )

                            initStateCallback.invoke(viewState)
                            state.postValue(viewState)

                            setUiEffect(UiEffect.Ready)
                        },
                        {
                            Timber.e(it)
                            // On a failed fetch no state is posted, so later edits and saves stay
                            // no-ops.
                            setUiEffect(UiEffect.ErrorToast(R.string.error_unexpected))
                        }
                ).also(::disposeWithViewModel)
    }

    fun observeName(editText: EditText) {
        observeEditText(editText) {
            // Each edit replaces the state with a copy carrying the new text and keeps every other
            // field.
            state.value = state.value?.copy(name = it)
        }
    }

    fun observeEmail(editText: EditText) {
        observeEditText(editText) {
            state.value = state.value?.copy(email = it)
        }
    }

    fun observePhone(editText: EditText) {
        observeEditText(editText) {
            state.value = state.value?.copy(phone = it)
        }
    }

    fun observeNote(editText: EditText) {
        observeEditText(editText) {
            state.value = state.value?.copy(notes = it)
        }
    }

    fun observeBlockedSwitch(blockSwitch: SwitchCompat) {
        observeCompound(blockSwitch) {
            state.value = state.value?.copy(blockVisitor = it)
        }
    }

    fun validateAndUpdate() {
        state.value?.let { currentState ->
            val errorResource = when {
                currentState.name.isEmpty() -> UiEffect.ErrorToast(R.string.visitor_detail_edit_error_name_empty)
                !currentState.email.isNullOrEmpty() && !currentState.email.isValidEmail() -> UiEffect.ErrorToast(R.string.visitor_detail_error_email_not_valid)
                else -> {
                    updateContact(currentState)
                    null
                }
            }

            errorResource?.let { setUiEffect(it) }
        }
    }

    private fun updateContact(currentState: VisitorEditViewState) {
        visitorEditUseCase.updateContact(
                visitorId = currentState.visitorId,
                contactId = currentState.contactId,
                name = currentState.name,
                phone = currentState.phone,
                email = currentState.email,
                notes = currentState.notes
        )
                .flatMapCompletable {
                    // Only change the block flag when the switch differs from the loaded state
                    if (currentState.blockVisitor != currentState.isBlockedPreviousState) {
                        // The call takes an active flag, so blocking the visitor passes active =
                        // false and unblocking passes true.
                        visitorEditUseCase.setContactBlocked(
                                contactId = currentState.contactId,
                                active = !currentState.blockVisitor
                        )
                    } else {
                        Completable.complete()
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            // Success and logging happen only after the contact update and any
                            // block change have both completed.
                            logUpdateEvent(currentState)
                            setUiEffect(UiEffect.Success(currentState.contactId))
                        },
                        {
                            Timber.e(it)
                            setUiEffect(UiEffect.ErrorToast(R.string.error_unexpected))
                        }
                ).also(::disposeWithViewModel)
    }

    private fun logUpdateEvent(currentState: VisitorEditViewState) {
        // This event is sent on every successful save with the current switch value, whether or
        // not it changed, and null fields are sent as empty strings.
        eventOccurred(
                "visitor.blocked",
                "visitorId" to (currentState.visitorId ?: ""),
                "from" to "visitor-edit",
                "blocked" to currentState.blockVisitor
        )
        eventOccurred(
                "visitor-edit.changed",
                "visitorId" to (currentState.visitorId ?: ""),
                "name" to currentState.name,
                "email" to (currentState.email ?: ""),
                "phone" to (currentState.phone ?: ""),
                "note" to (currentState.notes ?: "")
        )
    }
}
