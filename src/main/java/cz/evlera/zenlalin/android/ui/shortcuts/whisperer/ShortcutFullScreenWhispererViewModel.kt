/*
 * Keeps the full list of active shortcuts in memory and publishes a filtered, grouped and sorted
 * copy of it through `state`. Both a refetch and a debounced change in the search field go through
 * filterShortcuts with the remembered query, so the filter survives reloads. The add check
 * compares the cached list against the configured maximum and answers with either an add effect or
 * an upsell effect.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.whisperer

import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxbinding2.widget.RxTextView

import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.shortcuts.PresentableShortcut
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.shortcuts.groupSortDecorateShortcuts
import cz.evlera.zenlalin.android.domain.shortcuts.ShortcutsUseCase
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.extensions.startWithIgnoreCases
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class ShortcutFullScreenWhispererViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val appConfigUseCase: AppConfigUseCase,
    private val shortcutsUseCase: ShortcutsUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * This list is empty until the first fetch succeeds, and checkAndAddShortcut counts against
     * it.
     */
    private var allShortcuts: List<Shortcut> = listOf()

    /**
     * The last search query, applied again whenever the list is refetched.
     */
    private var currentQuery: String? = null

    /**
     * This reference is held separately so that binding a new EditText disposes the previous text
     * subscription first.
     */
    private var searchDisposable: Disposable? = null

    val state = MutableLiveData<List<PresentableShortcut>>(listOf())

    fun fetchData() {
        val d = shortcutsUseCase.getActiveShortcuts()
            .subscribeOn(Schedulers.io())
            .subscribe({
                allShortcuts = it
                // filterShortcuts uses postValue, which is needed because this runs on the io scheduler.
                filterShortcuts(currentQuery)
            }, {
                Timber.e(it)
            })
        disposeWithViewModel(d)
    }

    fun observeSearchChanges(searchEditText: EditText) {
        searchDisposable?.dispose()
        // skip the initial emission of the current text
        val d = RxTextView.textChanges(searchEditText)
            .skip(1)
            .debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Empty text becomes null, which makes filterShortcuts show the whole list.
                currentQuery = if (it.isNullOrEmpty()) null else it.toString()
                filterShortcuts(currentQuery)
            }, {
                Timber.e(it)
            })
        searchDisposable = d
        disposeWithViewModel(d)
    }

    fun checkAndAddShortcut() {
        val d = appConfigUseCase.getAppConfig()
            .map { it.maxUserShortcutCount }
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The limit comes from the app config, and the allow/deny decision is delegated to
                // the use case.
                if (shortcutsUseCase.canAddEditShortcut(allShortcuts, it)) {
                    setUiEffect(AddShortcutUiEffect)
                } else {
                    setUiEffect(UiEffect.UpSell(UpSellType.SHORTCUT_COUNT))
                }
            }, {
                Timber.e(it)
                // If the config fails to load, the user sees a general error toast and neither
                // screen opens.
                setUiEffect(UiEffect.ErrorToast.general())
            })
        disposeWithViewModel(d)
    }

    private fun filterShortcuts(query: String?) {
        // A shortcut is kept when either its name or its text passes startWithIgnoreCases with the
        // query. A null query keeps every shortcut.
        val shortcuts = query?.let { allShortcuts.filter { it.name.startWithIgnoreCases(query) || it.text.startWithIgnoreCases(query) } } ?: allShortcuts
        // postValue is used because this is called from both the io thread (fetchData) and the
        // main thread (search).
        state.postValue(shortcuts.groupSortDecorateShortcuts())
    }

    /**
     * This is a singleton effect, and the fragment answers it by opening the add-shortcut screen.
     */
    object AddShortcutUiEffect : UiEffect()
}
