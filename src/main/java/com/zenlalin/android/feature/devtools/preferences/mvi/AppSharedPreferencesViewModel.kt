/*
 * Handles the Start action by reading every entry from the injected storage's shared preferences,
 * turning each value into text, decorating the list with cells and publishing it as the new state.
 */
package com.zenlalin.android.feature.devtools.preferences.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.feature.devtools.preferences.SharedPreferencesKeyValue
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AppSharedPreferencesViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val fastStorage: FastStorage
) : BaseMviViewModel<AppSharedPreferencesUiState, AppSharedPreferencesUiAction>(analyticsCollector) {

    override fun handleAction(action: AppSharedPreferencesUiAction) {
        when (action) {
            AppSharedPreferencesUiAction.Start -> {
                // Each Start reads the whole map again, so a repeated Start shows current values.
                // A null value becomes the text "null", and rows keep the map's own order.
                val typeItem = fastStorage.sharedPrefs.all.map { SharedPreferencesKeyValue(it.key, it.value.toString()) }
                setUiState(AppSharedPreferencesUiState(typeItem.decorateWithCells()))
            }
        }
    }
}
