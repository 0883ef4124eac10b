/*
 * Open holder of six read-only feature flags, set once through the constructor or fixed by a
 * subclass.
 */
package cz.evlera.zenlalin.android.data.settings

open class LinkEnabled(
    val chatbox: Boolean,
    val shortcuts: Boolean,
    val chatbot: Boolean,
    val general: Boolean,
    val notifications: Boolean,
    val facebookIntegration: Boolean,
)
