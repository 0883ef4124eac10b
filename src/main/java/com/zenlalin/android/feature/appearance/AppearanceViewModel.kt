/*
 * Keeps the stored dark-mode preference and the appearance screen's LiveData in step: reads turn
 * the stored integer into a UiMode, and a selection writes the integer back before posting the
 * matching mode.
 */
package com.zenlalin.android.feature.appearance

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.prefmanager.FastStorage
import javax.inject.Inject

class AppearanceViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val fastStorage: FastStorage
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<UiMode>()

    fun fetchData() {
        // An unmatched stored number falls back to SYSTEM through getById.
        val mode = UiMode.getById(
            fastStorage.darkModePreferences.toString()
        )
        viewState.postValue(mode)
    }

    fun setModeSelected(id: Int) {
        fastStorage.darkModePreferences = id
        viewState.postValue(UiMode.getById(id.toString()))
    }
}
