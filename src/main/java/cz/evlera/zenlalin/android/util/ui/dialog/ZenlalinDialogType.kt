/*
 * Selects which styled positive button, primary or danger, a dialog shows.
 */
package cz.evlera.zenlalin.android.util.ui.dialog

enum class ZenlalinDialogType {
    PRIMARY,
    DANGER
}
