/*
 * Holds the shortcut list screen's state. It loads shortcuts through ShortcutsUseCase into
 * allShortcuts, filters them by the current search query, groups them with
 * groupSortDecorateShortcuts and posts the result to state. Temporary deletes and undos rebuild
 * state from its current value rather than from allShortcuts. Permanent deletes and the
 * open-or-create decision report back through UI effects. allShortcuts and currentQuery are shared
 * by loading, searching and proceed, so a refetch reapplies the last query.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.list.viewmodel

import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxbinding2.widget.RxTextView

import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.shortcuts.PresentableShortcut
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.data.shortcuts.ShortcutType
import cz.evlera.zenlalin.android.data.user.AppConfig
import cz.evlera.zenlalin.android.data.user.UserRole
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.shortcuts.ShortcutsUseCase
import cz.evlera.zenlalin.android.domain.shortcuts.groupSortDecorateShortcuts
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.extensions.startWithIgnoreCases
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class ShortcutListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val userContainer: UserContainer,
    private val appConfigUseCase: AppConfigUseCase,
    private val shortcutsUseCase: ShortcutsUseCase
) : BaseViewModel(analyticsCollector) {
    /**
     * Full unfiltered list from the last successful load; filtering and the active count in
     * proceed both read it.
     */
    private var allShortcuts: List<Shortcut> = listOf()

    /**
     * The last search query, applied again whenever the list is refetched.
     */
    private var currentQuery: String? = null

    /**
     * Kept so that calling observeSearchChanges again can dispose the previous text subscription
     * before starting a new one.
     */
    private var searchDisposable: Disposable? = null

    val state: MutableLiveData<List<PresentableShortcut>> = MutableLiveData(listOf())

    init {
        // Stays Loading until the first load finishes. A failed load replaces Loading with an
        // error effect.
        setUiEffect(UiEffect.Loading)
    }

    fun fetchData() {
        getShortcuts(true)
    }

    /**
     * Without observeOn, both callbacks run on the io scheduler. forceRemote is passed straight to
     * the use case, and fetchData sets it to true.
     */
    fun getShortcuts(forceRemote: Boolean = false) {
        val disposable = shortcutsUseCase.getShortcuts(forceRemote)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { shortcuts ->
                    allShortcuts = shortcuts
                    // filterShortcuts uses postValue, which is needed because this runs on the io scheduler.
                    filterShortcuts(currentQuery)
                    setUiEffect(UiEffect.Success.empty())
                },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            )

        disposeWithViewModel(disposable)
    }

    fun observeSearchChanges(searchEditText: EditText) {
        searchDisposable?.dispose()
        // Emits only after typing pauses for 250 ms, then filters on the main thread.
        val disposable = RxTextView.textChanges(searchEditText)
            .skip(1) // to ignore the initial event
            .debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clearing the field stores null, which makes filterShortcuts show the whole list.
                currentQuery = if (it.isNullOrEmpty()) null else it.toString()
                filterShortcuts(currentQuery)
            }, {
                Timber.e(it)
            })

        searchDisposable = disposable
        disposeWithViewModel(disposable)
    }

    /**
     * A shortcut stays when either its name or its text passes startWithIgnoreCases against the
     * query; with a null query nothing is filtered out.
     */
    private fun filterShortcuts(text: String?) {
        val filtered = if (text != null) {
            allShortcuts.filter {
                it.name.startWithIgnoreCases(text)
                        || it.text.startWithIgnoreCases(text)
            }
        } else {
            allShortcuts
        }

        val grouped = filtered.groupSortDecorateShortcuts()

        state.postValue(grouped)
    }

    fun deleteShortcutTemporarily(shortcut: Shortcut?) {
        if (shortcut == null) return

        // Keeps only Shortcut entries whose id differs from the removed one, dropping headers
        // before regrouping; if state has no value, the call does nothing.
        val updatedState = state.value
            ?.mapNotNull { if (it is Shortcut && it.id != shortcut.id) it else null }
            ?.groupSortDecorateShortcuts()
            ?: return

        state.postValue(updatedState)
    }

    /**
     * Re-adds the shortcut to the shortcuts currently in state, not to allShortcuts, so a search
     * filter still in place is kept.
     */
    fun undoShortcut(shortcut: Shortcut) {
        val updatedState = state.value
            ?.filterIsInstance<Shortcut>()
            ?.toMutableList()
            ?.apply { add(shortcut) }
            ?.groupSortDecorateShortcuts()
            ?: return

        state.postValue(updatedState)
    }

    fun deleteShortcutPermanently(shortcut: Shortcut) {
        val disposable = shortcutsUseCase.deleteShortcut(shortcut.id)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    eventOccurred("settings.shortcuts.shortcut.deleted")
                },
                {
                    Timber.e(it)
                    // A failed delete puts the shortcut back into the list and shows an error
                    // toast.
                    undoShortcut(shortcut)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            )

        disposeWithViewModel(disposable)
    }

    /**
     * Reads maxUserShortcutCount from the app config and counts the active entries in
     * allShortcuts. For example, with a limit of 5 and 5 active shortcuts, 5 < 5 is false, so
     * creating a new one (a null shortcut) yields UpSell.
     */
    fun proceed(shortcut: Shortcut?) {
        val appConfig = appConfigUseCase.getAppConfig()
        val disposable = appConfig
            .map(AppConfig::maxUserShortcutCount)
            .map { maxUserShortcutCount ->
                val activeUserShortcutsCount = allShortcuts.count { it.isActive }

                val isBellowUserShortcutLimit = activeUserShortcutsCount < maxUserShortcutCount

                when {
                    shortcut == null && !isBellowUserShortcutLimit -> UiEffect.UpSell(UpSellType.SHORTCUT_COUNT)
                    // Opening a team-type shortcut when the user is not at least Admin yields the
                    // limited-access effect instead of opening it.
                    shortcut != null
                            && !userContainer.isUserAtLeast(UserRole.Admin())
                            && shortcut.type == ShortcutType.TYPE_TEAM -> LimitedAccessAgentTeamShortcutUiEffect
                    // Reached only when below the limit.
                    shortcut == null -> CreateShortcutEffect
                    else -> OpenShortcutUiEffect(shortcut)
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                setUiEffect(it)
            },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                })

        disposeWithViewModel(disposable)
    }

    data class OpenShortcutUiEffect(val shortcut: Shortcut) : UiEffect()

    object CreateShortcutEffect : UiEffect()
    object LimitedAccessAgentTeamShortcutUiEffect : UiEffect()
}
