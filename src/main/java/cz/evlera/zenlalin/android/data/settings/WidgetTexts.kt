/*
 * Groups the widget's display strings with a lang string as an immutable value; unlike
 * WidgetSettings, every text here is non-null.
 */
package cz.evlera.zenlalin.android.data.settings

data class WidgetTexts(val buttonGreeting: String,
                       val onlineTitle: String,
                       val offlineTitle: String,
                       val onlineStatusText: String,
                       val onlineTextareaPlaceholder: String,
                       val offlineStatusText: String,
                       val offlineAuthFormTitle: String,
                       val lang: String)
