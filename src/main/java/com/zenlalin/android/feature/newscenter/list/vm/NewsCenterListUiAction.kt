/*
 * Lists the events the news-center list view model handles: fetching, filtering, marking as read,
 * opening an item and dismissing a bottom sheet.
 */
package com.zenlalin.android.feature.newscenter.list.vm

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.newscenter.NewsCenterData

sealed class NewsCenterListUiAction : UiAction {
    object FetchNews : NewsCenterListUiAction()
    /**
     * The filter is keyed by a string resource id, not by a NewsCenterType.
     */
    data class FilterNews(@StringRes val typeResId: Int) : NewsCenterListUiAction()
    object MarkNewsAsRead : NewsCenterListUiAction()
    data class OpenNews(val newsCenterData: NewsCenterData) : NewsCenterListUiAction()
    object BottomSheetDismissed : NewsCenterListUiAction()
}
