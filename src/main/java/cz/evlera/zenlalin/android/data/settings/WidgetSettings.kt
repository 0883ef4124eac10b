/*
 * Holds one widget's configuration as an immutable value: a language, display texts that may each
 * be null, a required install code and a color stored as an Int.
 */
package cz.evlera.zenlalin.android.data.settings

import com.zenlalin.android.core.data.generalsettings.WidgetLanguage

data class WidgetSettings(val widgetLanguage: WidgetLanguage,
                          val buttonGreeting: String?,
                          val onlineStatusText: String?,
                          val onlineTextareaPlaceholder: String?,
                          val onlineTitle: String?,
                          val offlineTitle: String?,
                          val offlineStatusText: String?,
                          val offlineNotice: String?,
                          val installCode: String,
                          val color: Int)
