/*
 * Loads all shortcuts into allShortcuts and publishes a grouped, sorted and decorated view of
 * them, filtered by the last search query, through state. Search changes, temporary deletes, undo
 * and failed permanent deletes each rewrite allShortcuts or state and republish through
 * groupSortDecorateShortcuts. Network work runs on the io scheduler and reports through UI
 * effects. proceed uses the plan's shortcut limit and the user to choose between opening,
 * creating, an upsell or a team restriction.
 */
package com.zenlalin.android.feature.shortcuts.list.viewmodel

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.shortcuts.PresentableShortcut
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.data.shortcuts.ShortcutType
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase
import com.zenlalin.android.core.domain.shortcuts.groupSortDecorateShortcuts
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.util.extensions.startWithIgnoreCases
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShortcutListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val userUseCase: UserUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val shortcutsUseCase: ShortcutsUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * The unfiltered list from the last fetch, with local deletes and undos applied; every search
     * result is computed from it.
     */
    private var allShortcuts = listOf<Shortcut>()

    private var searchDisposable: Disposable? = null

    /**
     * Kept so a refetch reapplies the current search, with null meaning no filter; it is written
     * from the io thread in getShortcuts and from the main thread in search.
     */
    @Volatile
    private var lastQuery: String? = null

    val state = MutableLiveData<List<PresentableShortcut>>(emptyList())

    init {
        midTermEventOccurred("shortcut.main.open")
        // Loading stays set until the first fetch completes; a failed fetch replaces it with an
        // error toast.
        setUiEffect(UiEffect.Loading)
    }

    fun fetchData() {
        getShortcuts(forceRemote = true)
    }

    fun getShortcuts(forceRemote: Boolean = false) {
        disposeWithViewModel(
            shortcutsUseCase.getShortcuts(forceRemote)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    allShortcuts = it
                    // filterShortcuts uses postValue, so it is safe to call from the io thread.
                    filterShortcuts(lastQuery)
                    setUiEffect(UiEffect.Success.empty())
                }, {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                })
        )
    }

    fun observeSearchChanges(searchEditText: EditText) {
        // A second call drops the earlier text watcher, so only one search stream feeds
        // filterShortcuts.
        searchDisposable?.dispose()
        // textChanges emits the current text on subscribe, which skip(1) drops, and debounce waits
        // 250 ms after the last change, so typing a word quickly filters once for the whole word.
        disposeWithViewModel(
            RxTextView
                .textChanges(searchEditText)
                .skip(1)
                .debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Empty text maps to null, which shows the full list.
                    val query = if (it.isNullOrEmpty()) null else it.toString()
                    filterShortcuts(query)
                }, {
                    Timber.e(it)
                }).also { searchDisposable = it }
        )
    }

    private fun filterShortcuts(query: String?) {
        lastQuery = query
        val filteredList = if (query != null) {
            allShortcuts.filter {
                it.name.startWithIgnoreCases(query) || it.text.startWithIgnoreCases(query)
            }
        } else {
            allShortcuts
        }
        state.postValue(filteredList.groupSortDecorateShortcuts())
    }

    fun deleteShortcutTemporarily(shortcut: Shortcut?) {
        if (shortcut != null) {
            allShortcuts = allShortcuts.filter { it.id != shortcut.id }
            // Works from the list currently shown so the active search stays applied, and headers
            // are rebuilt by groupSortDecorateShortcuts; with no value in state nothing is
            // republished, though allShortcuts is still updated.
            val list = state.value?.filterIsInstance<Shortcut>()?.filter { it.id != shortcut.id }
            if (list != null) {
                state.postValue(list.groupSortDecorateShortcuts())
            }
        }
    }

    fun undoShortcut(shortcut: Shortcut) {
        val list = state.value?.filterIsInstance<Shortcut>()?.toMutableList() ?: return
        // Removing any entry with the same id first keeps at most one copy of the shortcut.
        allShortcuts = allShortcuts.filter { it.id != shortcut.id } + shortcut

        list.add(shortcut)
        state.postValue(list.groupSortDecorateShortcuts())
    }

    /**
     * Success is ignored. A failure brings the shortcut back into the list and shows an error
     * toast.
     */
    fun deleteShortcutPermanently(shortcut: Shortcut) {
        disposeWithViewModel(
            shortcutsUseCase.deleteShortcut(shortcut.id).subscribeOn(Schedulers.io())
                .subscribe({
                }, {
                    Timber.e(it)
                    undoShortcut(shortcut)
                    setUiEffect(UiEffect.ErrorToast.general())
                })
        )
    }

    fun proceed(shortcut: Shortcut?) {
        val countSingle = appConfigUseCase.getAppConfig().map { it.limit.maxUserShortcutCount }
        // zipWith waits for both the app config and the user, and a failure in either ends in the
        // error toast.
        val combine = countSingle.zipWith(userUseCase.getUser())
        disposeWithViewModel(combine
            .map {
                // With a limit of 10 and 10 active shortcuts, the check below is false, so
                // creating shows the upsell while opening an existing shortcut still works.
                val (maxShortcutCount, user) = it

                // Only active shortcuts count towards the plan limit
                val isSizeSufficient = maxShortcutCount > allShortcuts.count { shortcut -> shortcut.isActive }

                // The upsell applies only to creation, and the team restriction only to opening a
                // team shortcut as a limited access agent.
                if (shortcut == null && !isSizeSufficient) {
                    SubscriptionUpSell(UpSellType.SHORTCUT_COUNT)
                } else if (shortcut != null && user.isLimitedAccessAgent && shortcut.type == ShortcutType.TYPE_TEAM) {
                    LimitedAccessAgentTeamShortcutUiEffect
                } else if (shortcut == null) {
                    CreateShortcutEffect
                } else {
                    OpenShortcutUiEffect(shortcut)
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                setUiEffect(it)
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorToast.general())
            })
        )
    }

    data class OpenShortcutUiEffect(val shortcut: Shortcut) : UiEffect()

    object CreateShortcutEffect : UiEffect()

    object LimitedAccessAgentTeamShortcutUiEffect : UiEffect()
}
