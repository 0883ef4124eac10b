/*
 * Holds the list behind a search sheet. Subclasses load items and pass them to setData, which
 * keeps the full list in notFilteredData and publishes it through data. Debounced text from the
 * search field publishes a prefix-filtered subset of that full list. setSelected marks items
 * selected by id in both the shown and the full list, then hands the item to saveSelectedItem.
 */
package com.zenlalin.android.common.ui.genericsearch

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit

abstract class BaseSearchViewModel<T : GenericFilterAble>(
    analyticsCollector: IAnalyticsCollector
) : BaseViewModel(analyticsCollector) {
    private var notFilteredData = listOf<T>()
    private var searchDisposable: Disposable? = null
    val data = MutableLiveData<List<T>>()

    protected fun setData(data: List<T>) {
        val list = data.decorateWithCells()
        this.data.postValue(list)
        notFilteredData = list
    }

    fun observeSearchInput(searchEditText: EditText) {
        val disposable = RxTextView.textChanges(searchEditText)
            .skip(1)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Empty text becomes null, which republishes the whole unfiltered list.
                val updatedText = if (!it.isNullOrEmpty()) {
                    it.toString()
                } else null

                filterData(updatedText)
            }, {
                Timber.e(it)
            })
        // Only the most recently passed field stays observed.
        searchDisposable?.dispose()
        searchDisposable = disposable
        disposable.disposeWithViewModel()
    }

    private fun filterData(updatedText: String?) {
        val filteredData = if (updatedText == null) {
            notFilteredData
        } else {
            // Matches a prefix while ignoring case under Locale.ROOT: "Ber" matches "berlin" but
            // not "Aberdeen".
            notFilteredData.filter {
                it.filterValue.lowercase(Locale.ROOT).startsWith(updatedText.lowercase(Locale.ROOT))
            }
        }

        data.postValue(filteredData.decorateWithCells())
    }

    abstract fun fetchData()

    abstract fun saveSelectedItem(item: T)

    fun setSelected(item: T) {
        // Items are copied rather than changed in place. Every copy whose id equals item.id is
        // selected, and all others are cleared.
        val mappedData = data.value?.map {
            val copy = it.createCopy() as T
            copy.isSelected = item.id == it.id
            copy
        } ?: listOf()

        // The full list gets the same selection, so a later search still shows it.
        notFilteredData = notFilteredData.map {
            val copy = it.createCopy() as T
            copy.isSelected = item.id == it.id
            copy
        }.decorateWithCells()

        data.postValue(mappedData.decorateWithCells())

        saveSelectedItem(item)
    }
}
