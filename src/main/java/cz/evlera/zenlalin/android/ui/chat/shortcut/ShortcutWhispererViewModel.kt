/*
 * Holds the current shortcut list as LiveData for the whisperer screen and records analytics when
 * a shortcut is picked.
 */
package cz.evlera.zenlalin.android.ui.chat.shortcut

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.data.shortcuts.ShortcutType
import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import javax.inject.Inject

class ShortcutWhispererViewModel @Inject constructor(
    analyticsCollector: AnalyticsCollector
) : BaseViewModel(analyticsCollector) {

    /**
     * Starts empty, so observers get an empty list until `setShortcuts` runs.
     */
    val shortcuts = MutableLiveData<List<Shortcut>>(emptyList())

    fun setShortcuts(shortcuts: List<Shortcut>) {
        this.shortcuts.value = shortcuts
    }

    /**
     * Each call logs one selection event and one feature usage; a `TYPE_PERSONAL` shortcut counts
     * as "shortcutsPersonal", any other type as "shortcutsTeam".
     */
    fun logShortcutEvents(shortcut: Shortcut) {
        (if (shortcut.type == ShortcutType.TYPE_PERSONAL) "shortcutsPersonal" else "shortcutsTeam")
            .let { featureName ->
                eventOccurred("chat-detail.shortcuts.selected")
                featureUsage(featureName)
            }
    }
}
