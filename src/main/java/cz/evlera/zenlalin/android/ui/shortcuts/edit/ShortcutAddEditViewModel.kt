/*
 * Drives the add/edit shortcut screen. provideData loads the shortcut list and the app config
 * together, builds the first view state and stores it in `state`. The text observers, the active
 * switch and the type selector then replace that state with edited copies. proceed checks the
 * state and saves it, turning a package-limit error into an upsell effect, and deleteShortcut
 * removes an existing shortcut. Most handlers do nothing while `state` is null, so provideData has
 * to finish before the screen reacts to the user.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.edit

import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.exception.OutOfPackageRangeException
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.data.shortcuts.ShortcutType
import cz.evlera.zenlalin.android.data.user.UserRole
import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector
import cz.evlera.zenlalin.android.domain.shortcuts.ShortcutsUseCase
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.extensions.hasWhiteSpace
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class ShortcutAddEditViewModel @Inject constructor(
        analyticsCollector: AnalyticsCollector,
        private val userContainer: UserContainer,
        private val appConfigUseCase: AppConfigUseCase,
        private val shortcutsUseCase: ShortcutsUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Null until provideData's subscription succeeds. Every later change stores a new copy here
     * rather than changing the old one.
     */
    val state = MutableLiveData<ShortcutAddEditViewState>()

    /**
     * Filled by provideData. Only wasShortcutChanged reads it, to find the stored version of the
     * shortcut being edited.
     */
    private var shortcuts: List<Shortcut> = listOf()

    fun provideData(shortcut: Shortcut?, shortcutText: String?, initState: (ShortcutAddEditViewState) -> Unit) {
        // zipWith emits only after both sources succeed, and an error from either one goes to the
        // error handler. Results are delivered on the main thread, so `state.value` can be set
        // directly.
        val disposable = shortcutsUseCase.getShortcuts()
                .zipWith(appConfigUseCase.getAppConfig())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (shortcutList, appConfig) ->
                    shortcuts = shortcutList
                    // An existing shortcut takes priority over prefilled text, and with neither a
                    // blank personal shortcut is built. New shortcuts start active only when
                    // canAddEditShortcut allows it.
                    val newState = when {
                        shortcut != null -> ShortcutAddEditViewState(
                                id = shortcut.id,
                                name = shortcut.name,
                                text = shortcut.text,
                                type = shortcut.type,
                                isInEditMode = true,
                                isTeamEnabled = appConfig.areTeamShortcutsEnabled,
                                isActive = shortcut.isActive,
                                canSetShortcutActive = shortcutsUseCase.canAddEditShortcut(shortcutList, appConfig.maxUserShortcutCount, shortcut.isActive)
                        )
                        shortcutText != null -> ShortcutAddEditViewState(
                                text = shortcutText,
                                type = ShortcutType.TYPE_PERSONAL,
                                isInEditMode = false,
                                isTeamEnabled = appConfig.areTeamShortcutsEnabled,
                                isActive = shortcutsUseCase.canAddEditShortcut(shortcutList, appConfig.maxUserShortcutCount),
                                canSetShortcutActive = shortcutsUseCase.canAddEditShortcut(shortcutList, appConfig.maxUserShortcutCount)
                        )
                        else -> ShortcutAddEditViewState(
                                type = ShortcutType.TYPE_PERSONAL,
                                isInEditMode = false,
                                isTeamEnabled = appConfig.areTeamShortcutsEnabled,
                                isActive = shortcutsUseCase.canAddEditShortcut(shortcutList, appConfig.maxUserShortcutCount),
                                canSetShortcutActive = shortcutsUseCase.canAddEditShortcut(shortcutList, appConfig.maxUserShortcutCount)
                        )
                    }
                    // State is stored before the callback runs, and the callback gets the same
                    // object.
                    state.value = newState
                    initState(newState)
                }, {
                    setUiEffect(UiEffect.ErrorToast.general())
                    Timber.e(it)
                })

        disposeWithViewModel(disposable)
    }

    fun observeNameEditText(nameEditText: EditText) {
        // When no state has loaded yet, `?.copy` gives null, so typing before the load finishes is
        // dropped.
        observeEditText(nameEditText) { state.value = state.value?.copy(name = it) }
    }

    fun observeTextEditText(textEditText: EditText) {
        observeEditText(textEditText) { state.value = state.value?.copy(text = it) }
    }

    fun observeIsActive(enabledSwitch: SwitchCompat) {
        observeCompound(enabledSwitch) {
            // The state is read when the switch changes, not when the delayed block runs.
            val currentState = state.value ?: return@observeCompound

            // Turning the switch off is always accepted. Turning it on is accepted only when
            // canSetShortcutActive is true; otherwise the else branch resets it.
            if (it && currentState.canSetShortcutActive || !it) {
                state.postValue(currentState.copy(isActive = it))
            } else {
                // Limit reached: turn the switch back off and offer an upgrade
                runWithDelay {
                    // Posts a copy with isActive false, which overwrites any change made during
                    // the delay.
                    state.postValue(currentState.copy(isActive = false))
                    setUiEffect(UiEffect.UpSell(UpSellType.SHORTCUT_COUNT))
                }
            }
        }
    }

    fun setShortcutType(type: ShortcutType) {
        val currentState = state.value ?: return
        when {
            // The role check runs first, so a user below Admin gets the limited-access effect even
            // when team shortcuts are disabled. In both rejected cases the type is left unchanged.
            type == ShortcutType.TYPE_TEAM && !userContainer.isUserAtLeast(UserRole.Admin()) -> {
                setUiEffect(LimitedAccessAgentTeamShortcutUiEffect)
            }
            type == ShortcutType.TYPE_TEAM && !currentState.isTeamEnabled -> {
                setUiEffect(UiEffect.UpSell(UpSellType.SHORTCUT_TEAM))
            }
            else -> state.value = state.value?.copy(type = type)
        }
    }

    fun proceed() {
        val currentState = state.value ?: return
        when {
            // Blank fields are rejected before the whitespace rule is checked. Only the name is
            // checked with hasWhiteSpace.
            currentState.name.isBlank() || currentState.text.isBlank() -> setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
            currentState.name.hasWhiteSpace() -> setUiEffect(UiEffect.ErrorWithMsg(R.string.shortcut_detail_error_white_space))
            else -> saveShortcut(currentState)
        }
    }

    private fun saveShortcut(currentState: ShortcutAddEditViewState) {
        // Loading is emitted before the save subscription starts; Success or an error effect
        // follows it.
        setUiEffect(UiEffect.Loading)

        val disposable = trySaveShortcut(currentState)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    logShortcutEvent(currentState)
                    setUiEffect(UiEffect.Success.empty())
                }, {
                    // The error can come from trySaveShortcut's own check or from the use case,
                    // and both map to the shortcut-count upsell.
                    if (it is OutOfPackageRangeException) {
                        setUiEffect(UiEffect.UpSell(UpSellType.SHORTCUT_COUNT))
                    } else {
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                    Timber.e(it)
                })

        disposeWithViewModel(disposable)
    }

    private fun trySaveShortcut(currentState: ShortcutAddEditViewState): Completable {
        // Saving as active when the limit was already reached fails early, without calling the use
        // case.
        return if (currentState.isActive && !currentState.canSetShortcutActive) {
            Completable.error(OutOfPackageRangeException())
        } else {
            shortcutsUseCase.addOrUpdatedShortcut(
                    id = currentState.id,
                    name = currentState.name,
                    text = currentState.text,
                    shortcutType = currentState.type,
                    isActive = currentState.isActive
            )
        }
    }

    private fun logShortcutEvent(currentState: ShortcutAddEditViewState) {
        // Edit mode decides whether the event is logged as edited or added.
        eventOccurred(if (currentState.isInEditMode) "settings.shortcuts.shortcut.edited" else "settings.shortcuts.shortcut.added")
    }

    fun deleteShortcut() {
        val currentState = state.value ?: return
        // New shortcuts have a null id, so in that case the method returns without deleting
        // anything.
        val disposable = shortcutsUseCase.deleteShortcut(currentState.id ?: return)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    eventOccurred("settings.shortcuts.shortcut.deleted")
                    setUiEffect(UiEffect.Success.empty())
                }, {
                    setUiEffect(UiEffect.ErrorToast.general())
                    Timber.e(it)
                })

        disposeWithViewModel(disposable)
    }

    fun wasShortcutChanged(): Boolean {
        // No state yet counts as unchanged.
        val currentState: ShortcutAddEditViewState = state.value ?: return false

        return if (currentState.isInEditMode) {
            // If the edited shortcut is missing from the cached list, the method reports no
            // change.
            val oldShortcut = shortcuts.find { it.id == currentState.id } ?: return false

            currentState.name != oldShortcut.name ||
            currentState.text != oldShortcut.text ||
            currentState.isActive != oldShortcut.isActive ||
            currentState.type != oldShortcut.type
        } else {
            // For a new shortcut, any non-blank field or the team type counts as a change. The
            // active flag is not compared.
            currentState.name.isNotBlank() ||
            currentState.text.isNotBlank() ||
            currentState.type == ShortcutType.TYPE_TEAM
        }
    }

    /**
     * Effect emitted when a user below the Admin role selects the team type.
     */
    object LimitedAccessAgentTeamShortcutUiEffect : UiEffect()
}
