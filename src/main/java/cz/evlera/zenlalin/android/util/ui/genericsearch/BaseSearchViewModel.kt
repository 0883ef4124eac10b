/*
 * Keeps the unfiltered list and publishes a filtered view of it through LiveData. Subclasses load
 * items in fetchData and pass them to setData, which posts them and keeps a copy as the filter
 * source. observeSearchInput then turns debounced text changes into prefix filtering of that copy,
 * and the subscription is also registered with disposeWithViewModel.
 */
package cz.evlera.zenlalin.android.util.ui.genericsearch

import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxbinding2.widget.RxTextView

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Base search view model. It can filter data or fetch them
 */
abstract class BaseSearchViewModel<T: GenericFilterAble>(analyticsCollector: IAnalyticsCollector) : BaseViewModel(analyticsCollector) {

    private var notFilteredData: List<T> = emptyList()
    private var searchInputDisposable: Disposable? = null
    val data = MutableLiveData<List<T>>()


    protected fun setData(data: List<T>) {
        // postValue delivers the list to observers later on the main thread, but notFilteredData
        // is replaced at once.
        this.data.postValue(data)
        notFilteredData = data
    }

    fun observeSearchInput(searchEditText: EditText) {
        // Disposing the previous subscription keeps a single search field driving the filter when
        // this is called again.
        searchInputDisposable?.dispose()
        // skip(1) ignores the text emitted on subscription, and debounce waits for a 500 ms pause
        // in typing. An empty field maps to null, which restores the full list.
        val disposable = RxTextView.textChanges(searchEditText)
            .skip(1)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ searchWord ->
                filterData(if (searchWord.isNullOrEmpty()) null else searchWord.toString())
            }, {error -> Timber.e(error)})

        searchInputDisposable = disposable
        disposeWithViewModel(disposable)
    }

    abstract fun fetchData()

    private fun filterData(updatedText: String?) {

        if (updatedText == null) {
            data.postValue(notFilteredData)
            return
        }

        // Case-insensitive prefix match in the default locale: query "pr" keeps "Prague" but drops
        // "Ostrava" and "Sopron".
        val resultList = notFilteredData
            .filter { it.filterValue.toLowerCase(Locale.getDefault()).startsWith(updatedText.toLowerCase(Locale.getDefault())) }

        data.postValue(resultList)
    }
}
