/*
 * Backs a screen that adds or edits one shortcut. provideData loads the shortcut list, app config
 * and user together and builds a ShortcutAddEditViewState, which the text, switch and type
 * handlers then replace with updated copies. Every handler starts from state.value, so input that
 * arrives before a successful load is ignored. Switch and type changes fetch the app config again
 * on an IO thread and write their result back through postState on the main thread, emitting
 * upsell effects when the config blocks the change. proceed checks the fields before saving, and
 * wasShortcutChanged compares the state against the loaded list.
 */
package com.zenlalin.android.feature.shortcuts.edit

import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.data.shortcuts.ShortcutType
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.util.extensions.hasWhiteSpace
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

class ShortcutAddEditViewModel @Inject constructor(
    analyticsCollector: AnalyticsCollector,
    private val userUseCase: UserUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val shortcutsUseCase: ShortcutsUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Assigned in the same success callback that first fills state, just before it, so any code
     * guarded by a non-null state can read it without hitting an uninitialized lateinit.
     */
    private lateinit var user: User
    /**
     * Empty until provideData succeeds; afterwards it is the list passed to canAddEditShortcut and
     * the baseline that wasShortcutChanged compares against.
     */
    private var shortcuts: List<Shortcut> = emptyList()

    /**
     * Holds null until the first load succeeds; handlers never mutate the held object and always
     * post a copy.
     */
    val state = MutableLiveData<ShortcutAddEditViewState>()

    /**
     * Emitted only by setShortcutType when a limited access agent picks the team type; no config
     * is fetched in that case.
     */
    object LimitedAccessAgentTeamShortcutUiEffect : UiEffect()

    /**
     * @param shortcut currently being edited shortcut
     * @param shortcutText text to prefill a new shortcut with
     */
    fun provideData(shortcut: Shortcut?, shortcutText: String?, initState: ((shortcutTypes: List<ShortcutType>) -> Unit)) {
        // Zip emits only once all three sources succeed. If any fails, an error toast is shown
        // and state stays null, so every handler below that starts with state.value?.let does
        // nothing.
        disposeWithViewModel(Single.zip(
            shortcutsUseCase.getShortcuts(),
            appConfigUseCase.getAppConfig(),
            userUseCase.getUser(),
            { shortcuts, appConfig, user -> Triple(shortcuts, appConfig, user) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (shortcuts, appConfig, user) ->
                this.shortcuts = shortcuts
                this.user = user
                state.value =
                    when {
                        // Editing an existing shortcut. disableEdit is true only for a team
                        // shortcut while team shortcuts are off in the config, and the stored
                        // isActive is kept as originalEditShortcutActiveState for the limit check
                        // in observeIsActive.
                        shortcut != null -> ShortcutAddEditViewState(
                            shortcut.id,
                            shortcut.name,
                            shortcut.text,
                            shortcut.type,
                            shortcut.isActive,
                            true,
                            !appConfig.feature.areTeamShortcutsEnabled && shortcut.type == ShortcutType.TYPE_TEAM,
                            shortcut.isActive
                        )
                        // A new shortcut starts as personal and is active only when
                        // canAddEditShortcut allows it for the loaded list and
                        // maxUserShortcutCount; the else branch is the same case without prefilled
                        // text.
                        shortcutText != null -> ShortcutAddEditViewState(
                            type = ShortcutType.TYPE_PERSONAL,
                            isActive = shortcutsUseCase.canAddEditShortcut(
                                shortcuts,
                                appConfig.limit.maxUserShortcutCount
                            ),
                            text = shortcutText,
                            isInEditMode = false,
                            disableEdit = false,
                            originalEditShortcutActiveState = null
                        )
                        else -> ShortcutAddEditViewState(
                            type = ShortcutType.TYPE_PERSONAL,
                            isActive = shortcutsUseCase.canAddEditShortcut(
                                shortcuts,
                                appConfig.limit.maxUserShortcutCount
                            ),
                            isInEditMode = false,
                            disableEdit = false,
                            originalEditShortcutActiveState = null
                        )
                    }
                // The upsell badge is set on the shared enum constant itself, so it is recomputed
                // from the current config on every load.
                initState(ShortcutType.values().map {
                    // Only TYPE_TEAM has its badge changed here; the other constants keep whatever
                    // showUpsellBadge value they already hold.
                    if (it == ShortcutType.TYPE_TEAM) {
                        it.showUpsellBadge = !appConfig.feature.areTeamShortcutsEnabled
                    }
                    return@map it
                })
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorToast.general())
            }))
    }

    //region EditText

    fun observeNameEditText(nameEditText: EditText) {
        // Before a load succeeds, state.value is null, the safe copy yields null, and the typed
        // text is dropped.
        observeEditText(nameEditText) {
            state.value = state.value?.copy(name = it)
        }
    }

    fun observeTextEditText(textEditText: EditText) {
        observeEditText(textEditText) {
            state.value = state.value?.copy(text = it)
        }
    }

    //endregion

    //region CompoundButton

    /**
     * Handle is active state change and check if the user can have that many _active_ shortcuts in current package
     * Active shortcut can be created only when [ShortcutsUseCase.canAddEditShortcut] is true
     * @param enabledSwitch [SwitchCompat] instance
     */
    fun observeIsActive(enabledSwitch: SwitchCompat) {
        // currentState is captured when the switch flips. The third argument to canAddEditShortcut
        // is the shortcut's stored active flag when editing, or false when that flag is missing or
        // when creating.
        observeCompound(enabledSwitch) { isActive ->
            state.value?.let { currentState ->
                disposeWithViewModel(appConfigUseCase.getAppConfig()
                    .subscribeOn(Schedulers.io())
                    .map {
                        shortcutsUseCase.canAddEditShortcut(
                            shortcuts,
                            it.limit.maxUserShortcutCount,
                            if (currentState.isInEditMode)
                                currentState.originalEditShortcutActiveState ?: false
                            else
                                false
                        ) to it.feature.areTeamShortcutsEnabled
                    }
                    .subscribe({ (canAddShortcut, teamShortcutsEnabled) ->
                        when {
                            // The team check comes first, so switching a team shortcut on while
                            // team shortcuts are off always reverts to inactive with the team
                            // upsell, whatever the count. Turning the switch off is always
                            // accepted. Example: isActive = true and canAddShortcut = false falls
                            // through to the else branch.
                            currentState.type == ShortcutType.TYPE_TEAM &&
                                    isActive &&
                                    !teamShortcutsEnabled -> {
                                // postState applies the change to the state current when it runs,
                                // not to currentState, so name or text edits made while the config
                                // was loading are kept.
                                postState { copy(isActive = false) }
                                setUiEffect(SubscriptionUpSell(
                                    UpSellType.SHORTCUT_TEAM
                                ))
                            }
                            (isActive && canAddShortcut) || !isActive -> postState { copy(isActive = isActive) }
                            else -> {
                                // In the count-limit case the revert and the SHORTCUT_COUNT upsell
                                // go through runWithDelay instead of being posted at once like the
                                // other branches.
                                runWithDelay {
                                    postState { copy(isActive = false) }
                                    setUiEffect(
                                        SubscriptionUpSell(
                                            UpSellType.SHORTCUT_COUNT
                                        )
                                    )
                                }
                            }
                        }
                    }, { Timber.e(it) })
                )
            }
        }
    }

    /**
     * The callers' subscriptions run on an IO thread, and LiveData.setValue must be called on the
     * main thread, so the update is scheduled there. The lambda receives whatever state exists at
     * that moment and has no effect while it is null.
     */
    private fun postState(update: ShortcutAddEditViewState.() -> ShortcutAddEditViewState) {
        AndroidSchedulers.mainThread().scheduleDirect {
            state.value = state.value?.update()
        }
    }

    //endregion

    //region Type

    /**
     * Handle type change and reveal upsell for team shortcuts if feature is disabled by package
     * @param type [ShortcutType] type
     */
    fun setShortcutType(type: ShortcutType) {
        // user is read here without a fetch; it is safe because a non-null state means provideData
        // already assigned it.
        state.value?.let { currentState ->
            when {
                type == ShortcutType.TYPE_TEAM && user.isLimitedAccessAgent -> {
                    setUiEffect(LimitedAccessAgentTeamShortcutUiEffect)
                }
                else -> {
                    disposeWithViewModel(appConfigUseCase.getAppConfig()
                        .subscribeOn(Schedulers.io())
                        .map { it.feature.areTeamShortcutsEnabled }
                        .subscribe({
                            when {
                                // it is areTeamShortcutsEnabled. Choosing team while it is false
                                // only shows the upsell, so the previous type stays in state.
                                it.not() && type == ShortcutType.TYPE_TEAM -> setUiEffect(
                                    SubscriptionUpSell(
                                        UpSellType.SHORTCUT_TEAM
                                    )
                                )
                                // A locked team shortcut (disableEdit) switched to personal also
                                // clears the lock. For example, a team shortcut loaded with team
                                // shortcuts off becomes editable once the user picks personal.
                                currentState.disableEdit && type == ShortcutType.TYPE_PERSONAL -> postState {
                                    copy(
                                        type = type,
                                        disableEdit = false
                                    )
                                }
                                else -> postState { copy(type = type) }
                            }
                        }, { Timber.e(it) })
                    )
                }
            }
        }
    }

    //endregion

    //region Networking

    fun proceed() {
        state.value?.let { currentState ->
            when {
                // Both fields must be non-blank. A name for which hasWhiteSpace is true is
                // rejected next, and only then does saving start.
                currentState.name.isNullOrBlank() || currentState.text.isNullOrBlank() -> {
                    setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
                }
                currentState.name.hasWhiteSpace() -> {
                    setUiEffect(UiEffect.ErrorWithMsg(R.string.shortcut_detail_error_white_space))
                }
                else -> saveShortcut(currentState)
            }
        }
    }

    /**
     * Saving shortcut, id == null -> ADD, id != null -> EDIT
     * @param state current [ShortcutAddEditViewState] instance
     */
    private fun saveShortcut(state: ShortcutAddEditViewState) {
        // Loading is set before the request. Each outcome below replaces it with a success, error
        // or upsell effect, so the loading effect is not left showing after the request finishes.
        setUiEffect(UiEffect.Loading)
        disposeWithViewModel(shortcutsUseCase.addOrUpdatedShortcut(
            state.id,
            state.name,
            state.text,
            state.type,
            state.isActive
        )
            .subscribeOn(Schedulers.io())
            .subscribe({
                setUiEffect(UiEffect.Success.empty())
            }, { throwable ->
                when {
                    // An HTTP 400 from the backend is reported as a duplicate shortcut, and
                    // OutOfPackageRangeException as the count upsell. Any other error is logged
                    // and shown as the general toast.
                    throwable is HttpException && throwable.code() == 400 -> {
                        setUiEffect(UiEffect.ErrorWithMsg(R.string.shortcuts_error_already_exists))
                    }
                    throwable is OutOfPackageRangeException -> setUiEffect(
                        SubscriptionUpSell(
                            UpSellType.SHORTCUT_COUNT
                        )
                    )
                    else -> {
                        Timber.e(throwable)
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                }
            })
        )
    }

    fun deleteShortcut() {
        // Deletion needs an id, which only edit mode has. For a new shortcut, or before a load,
        // nothing happens and no effect is emitted.
        state.value?.let { currentState ->
            currentState.id?.let {
                disposeWithViewModel(shortcutsUseCase.deleteShortcut(it)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        setUiEffect(UiEffect.Success.empty())
                    }, {
                        setUiEffect(UiEffect.ErrorToast.general())
                        Timber.e(it)
                    })
                )
            }
        }
    }

    //endregion

    //region Util

    /**
     * If edit mode, check if any attribute changed. If creation mode then check initial state and if any value changed.
     * If some value changed, return true and display confirm dialog, else quit [com.zenlalin.android.feature.shortcuts.edit.ShortcutAddEditFragment]
     */
    fun wasShortcutChanged(): Boolean {
        // With no state this returns false. In edit mode it compares name, text, active flag and
        // type with the loaded shortcut of the same id, and returns false if that id is not in the
        // list. In creation mode any non-blank field, or choosing team, counts as a change; the
        // active flag is not compared there.
        return state.value?.let { currentState ->
            when {
                currentState.isInEditMode -> {
                    shortcuts.firstOrNull { it.id == currentState.id }?.let {
                        it.name != currentState.name
                                || it.text != currentState.text
                                || it.isActive != currentState.isActive
                                || it.type != currentState.type
                    } ?: false
                }
                else -> !currentState.name.isNullOrBlank()
                        || !currentState.text.isNullOrBlank()
                        || currentState.type == ShortcutType.TYPE_TEAM
            }
        } ?: false
    }

    //endregion
}
