/*
 * Loads news center items, keeps the full list, and puts in the UI state only the items the
 * current type filter lets through. A fetch runs on creation and again after a bottom sheet is
 * dismissed. Each successful fetch re-applies the stored filter and then marks product news as
 * read. Changing the filter never refetches; it re-filters the kept list, so a filter chosen
 * before data arrives still applies once it does.
 */
package com.zenlalin.android.feature.newscenter.list.vm

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.newscenter.NewsCenterData
import com.zenlalin.android.core.data.newscenter.NewsCenterType
import com.zenlalin.android.core.domain.newscenter.NewsCenterUseCase
import com.zenlalin.android.core.domain.productnews.ProductNewsUseCase
import com.zenlalin.android.feature.R
import javax.inject.Inject
import timber.log.Timber

class NewsCenterListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val newsCenterUseCase: NewsCenterUseCase,
    private val productNewsUseCase: ProductNewsUseCase,
) : BaseMviViewModel<NewsCenterListUiState, NewsCenterListUiAction>(analyticsCollector) {

    /**
     * Every fetched item; the state holds the ones the chosen filter lets through.
     */
    private var allNews: List<NewsCenterData> = emptyList()

    init {
        // Starts with no items and an empty filter, which means all types are shown, until the
        // first fetch returns.
        setUiState(NewsCenterListUiState(news = emptyList(), filterType = emptyList()))
        dispatch(NewsCenterListUiAction.FetchNews)
    }

    override fun handleAction(action: NewsCenterListUiAction) = when (action) {
        is NewsCenterListUiAction.FetchNews -> {
            setUiEffect(UiEffect.Loading)
            listen(
                newsCenterUseCase.getNews(),
                onSuccess = { news ->
                    allNews = news
                    setUiStateScoped { copy(news = news.filteredBy(filterType)) }
                    setUiEffect(UiEffect.Ready)
                    dispatch(NewsCenterListUiAction.MarkNewsAsRead)
                },
                onFailure = {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )
        }
        is NewsCenterListUiAction.FilterNews -> {
            // The chip's view id tells the filter; no chip (or "all") shows every type.
            val filterType = when (action.typeResId) {
                R.id.productNewsChip -> listOf(NewsCenterType.PRODUCT_NEWS)
                R.id.reportChip -> listOf(NewsCenterType.REPORT)
                R.id.zenlalinAcademyChip -> listOf(NewsCenterType.ZENLALIN_ACADEMY)
                R.id.whatsNewChip -> listOf(NewsCenterType.WHATS_NEW, NewsCenterType.STEP_ONBOARDING)
                else -> emptyList()
            }
            // The news and filterType fields are written together, so the next fetch reads this
            // filterType from state and applies the same filter. For example, with whatsNewChip,
            // items of type WHATS_NEW and STEP_ONBOARDING pass and a REPORT item is dropped.
            setUiStateScoped { copy(news = allNews.filteredBy(filterType), filterType = filterType) }
        }
        is NewsCenterListUiAction.MarkNewsAsRead -> {
            // Product news count as read once the list has been shown; a failure is only logged.
            listen(
                productNewsUseCase.readProductNews(),
                onSuccess = {},
                onFailure = { Timber.e(it) }
            )
        }
        is NewsCenterListUiAction.OpenNews -> {
            // openNews picks the effect for this item; the ViewModel only forwards it.
            setUiEffect(newsCenterUseCase.openNews(action.newsCenterData))
        }
        is NewsCenterListUiAction.BottomSheetDismissed -> {
            // What was opened in a sheet is read now; fetching again shows it so.
            dispatch(NewsCenterListUiAction.FetchNews)
        }
    }

    /**
     * An empty filter means no filtering, so the list is returned as it is rather than emptied.
     */
    private fun List<NewsCenterData>.filteredBy(filterType: List<NewsCenterType>) =
        if (filterType.isEmpty()) this else filter { it.type in filterType }
}
