package com.zenlalin.android.feature.tag.list

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.domain.tag.TagAddEditUseCase
import com.zenlalin.android.core.domain.tag.TagUseCase
import com.zenlalin.android.core.util.extensions.startWithIgnoreCases
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * ViewModel responsible for fetching and managing tag list state.
 */
class TagListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val tagUseCase: TagUseCase,
    private val tagAddEditUseCase: TagAddEditUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Unfiltered tags from the last fetch; search filtering always starts from this list, while
     * viewState holds the filtered, sorted and decorated result.
     */
    private var allTags: List<Tag> = emptyList()

    private var searchDisposable: Disposable? = null

    @Volatile
    private var lastQuery: String? = null

    val viewState = MutableLiveData<List<Tag>>()

    init {
        midTermEventOccurred("tags.main.open")
    }

    /**
     * Fetches all available tags.
     * UI state will be updated automatically.
     */
    fun fetchTags() {
        setUiEffect(UiEffect.Loading)
        disposeWithViewModel(
            tagUseCase.getTags(true)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        allTags = it
                        // The last query is passed, so each fetch keeps the search text's filter.
                        filterTags(lastQuery)
                        setUiEffect(UiEffect.Ready)
                    },
                    {
                        Timber.e(it)
                        setUiEffect(UiEffect.ErrorFatal)
                    }
                )
        )
    }

    /**
     * Observes changes in search text field and filters the visible tag list.
     *
     * @param searchEditText View from where text changes should be observed.
     */
    fun observeSearchChanges(searchEditText: EditText) {
        searchDisposable?.dispose()
        disposeWithViewModel(
            RxTextView.textChanges(searchEditText)
                .skip(1)
                .debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Empty text becomes null, so clearing the search shows all tags again.
                        filterTags(it.takeIf { it.isNotEmpty() }?.toString())
                    },
                    {
                        Timber.e(it)
                    }
                ).also { searchDisposable = it }
        )
    }

    private fun filterTags(searchQuery: String? = null) {
        lastQuery = searchQuery
        val matchingTags = if (searchQuery != null) {
            allTags.filter {
                it.name.startWithIgnoreCases(searchQuery) ||
                    it.description.startWithIgnoreCases(searchQuery)
            }
        } else {
            allTags
        }
        // postValue is needed because the fetch callback runs on the io scheduler, not the main
        // thread.
        viewState.postValue(sortAndDecorateTags(matchingTags))
    }

    fun deleteTagTemporarily(tagToDelete: Tag) {
        // Nothing is shown yet, so there is nothing to remove or restore.
        val currentTagList = viewState.value ?: return
        // Only the shown list changes; allTags keeps the tag until the permanent delete succeeds,
        // so a search change before then shows it again.
        val updatedTagList = currentTagList.filter { tagToDelete.id != it.id }
        viewState.postValue(sortAndDecorateTags(updatedTagList))
    }

    fun undoTag(tag: Tag) {
        val currentTagList = viewState.value ?: return
        // Re-sorting puts the restored tag back in name order and recomputes the cell decoration.
        val updatedTagList = currentTagList.toMutableList().apply { add(tag) }
        viewState.postValue(sortAndDecorateTags(updatedTagList))
    }

    /**
     * Decoration runs after sorting so it sees the final order.
     */
    private fun sortAndDecorateTags(tagList: List<Tag>): List<Tag> =
        tagList
            .sortedBy { it.name.lowercase() }
            .decorateWithCells()

    fun deleteTagPermanently(tag: Tag) {
        disposeWithViewModel(
            tagAddEditUseCase
                .deleteById(tag.id)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // The shown list was already updated by deleteTagTemporarily; drop the tag
                        // from the unfiltered list so later searches do not show it.
                        allTags = allTags.filter { it.id != tag.id }
                        setUiEffect(UiEffect.Ready)
                    },
                    {
                        Timber.e(it)
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                )
        )
    }
}
