/*
 * Defines the actions the what's-new view model accepts. ProvideData supplies the item to show.
 * NavigateBack and OnCtaClicked come from the screen's back arrow and button.
 */
package com.zenlalin.android.feature.whatsnew.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.whatsnew.WhatsNewType

sealed interface WhatsNewBottomSheetUiAction : UiAction {

    data class ProvideData(val news: WhatsNewType) : WhatsNewBottomSheetUiAction

    data object NavigateBack : WhatsNewBottomSheetUiAction

    data object OnCtaClicked : WhatsNewBottomSheetUiAction
}
