/*
 * Holds the shortcut list for the whisperer panel as LiveData, which starts empty. setShortcuts
 * runs its input through decorateWithCells before publishing it. Creating the view model records a
 * mid-term analytics event.
 */
package com.zenlalin.android.feature.chat.shortcut

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector
import javax.inject.Inject

class ShortcutWhispererViewModel @Inject constructor(
    analyticsCollector: AnalyticsCollector
) : BaseViewModel(analyticsCollector) {

    val shortcuts = MutableLiveData<List<Shortcut>>(emptyList())

    init {
        midTermEventOccurred("chat.input-area.shortcuts-whisperer")
    }

    /**
     * Method used to set shortcuts on Whisperer panel.
     */
    fun setShortcuts(shortcuts: List<Shortcut>) {
        val cells = shortcuts.decorateWithCells()
        // Setting value must happen on the main thread.
        this.shortcuts.value = cells
    }
}
