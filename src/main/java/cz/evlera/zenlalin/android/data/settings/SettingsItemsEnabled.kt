/*
 * Open holder of eight flags, each set once at construction and never changed.
 */
package cz.evlera.zenlalin.android.data.settings

open class SettingsItemsEnabled(
        val chatBox: Boolean,
        val shortcuts: Boolean,
        val chatbot: Boolean,
        val general: Boolean,
        val notifications: Boolean,
        val facebookIntegration: Boolean,
        val devTools: Boolean,
        val showUserRoleLayout: Boolean
)
