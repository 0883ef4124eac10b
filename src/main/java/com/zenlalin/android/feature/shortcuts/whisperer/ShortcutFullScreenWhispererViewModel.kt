/*
 * Keeps the user's active shortcuts in memory, narrows them by a debounced search query and
 * publishes the result as presentable items in state. fetchData refills the cache on an io thread
 * and reapplies the last query, while observeSearchChanges feeds new queries in on the main
 * thread. Both paths end in filterShortcuts, which records the query so that a later refetch keeps
 * the same filter. checkAndAddShortcut weighs the cached list against the configured shortcut
 * limit and answers with a UI effect, and every subscription is handed to disposeWithViewModel.
 */
package com.zenlalin.android.feature.shortcuts.whisperer

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.shortcuts.PresentableShortcut
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase
import com.zenlalin.android.core.domain.shortcuts.groupSortDecorateShortcuts
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.util.extensions.startWithIgnoreCases
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val SEARCH_DEBOUNCE_DELAY = 250L

class ShortcutFullScreenWhispererViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val appConfigUseCase: AppConfigUseCase,
    private val shortcutsUseCase: ShortcutsUseCase
) : BaseViewModel(analyticsCollector) {

    fun fetchData() {
        // The cache is replaced as a whole, and filtering runs against the query typed last, so a
        // search entered before loading finishes still applies.
        val disposable = shortcutsUseCase.getActiveShortcuts()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { shortcuts ->
                    cachedShortcuts = shortcuts
                    // filterShortcuts uses postValue, so it is safe to call from the io thread.
                    filterShortcuts(lastQuery)
                },
                { error ->
                    Timber.e(error)
                }
            )
        disposeWithViewModel(disposable)
    }

    fun observeSearchChanges(searchEditText: EditText) {
        // Only one text subscription is alive at a time, so a recreated view's field takes over
        // from the old one.
        searchDisposable?.dispose()
        // For example, typing "ab" quickly yields a single "ab" 250 ms after the last key.
        // Clearing the field maps to null, which shows the whole list.
        val disposable = RxTextView.textChanges(searchEditText)
            .skip(1) // Skip the initial value
            .debounce(SEARCH_DEBOUNCE_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { inputQuery ->
                    filterShortcuts(inputQuery?.takeIf { it.isNotEmpty() }?.toString())
                },
                { error ->
                    Timber.e(error)
                }
            ).also { searchDisposable = it }
        disposeWithViewModel(disposable)
    }

    fun checkAndAddShortcut() {
        // The decision uses cachedShortcuts, so it reflects the last fetch, and the list stays
        // empty until fetchData has delivered.
        val disposable = appConfigUseCase.getAppConfig()
            .map { appConfig -> appConfig.limit.maxUserShortcutCount }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { shortcutsLimit ->
                    if (shortcutsUseCase.canAddEditShortcut(cachedShortcuts, shortcutsLimit)) {
                        setUiEffect(AddShortcutUiEffect)
                    } else {
                        setUiEffect(SubscriptionUpSell(UpSellType.SHORTCUT_COUNT))
                    }
                },
                { error ->
                    Timber.e(error)
                    // A failed config read shows a general error toast and leads to no navigation.
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            )
        disposeWithViewModel(disposable)
    }

    private fun filterShortcuts(query: String?) {
        // Storing the query here lets fetchData reapply it to newly fetched data.
        lastQuery = query
        // A null query skips filtering. Otherwise a shortcut is kept when either its name or its
        // text passes startWithIgnoreCases against the query.
        val filteredList = query?.let {
            cachedShortcuts.filter { shortcut ->
                shortcut.name.startWithIgnoreCases(query) ||
                        shortcut.text.startWithIgnoreCases(query)
            }
        } ?: cachedShortcuts

        // postValue lets both the io-thread path and the main-thread path publish.
        state.postValue(filteredList.groupSortDecorateShortcuts())
    }

    private var cachedShortcuts = emptyList<Shortcut>()

    private var searchDisposable: Disposable? = null

    /**
     * Marked volatile because the main-thread search path writes it and the io-thread fetch path
     * reads it.
     */
    @Volatile
    private var lastQuery: String? = null

    val state = MutableLiveData<List<PresentableShortcut>>(emptyList())

    object AddShortcutUiEffect : UiEffect()

    init {
        midTermEventOccurred("chat.input-area.shortcuts")
    }
}
