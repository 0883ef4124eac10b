package cz.evlera.zenlalin.android.domain.shortcuts.whisperer

/**
 * PARTIAL - some shortcuts are shown due to filtering
 * FULL - all shortcuts are shown
 * NONE - shortcuts are not shown at all
 */
enum class ShortcutsWhispererType {
    /**
     * ShortcutWhispererUseCase itself only ever sets PARTIAL or NONE.
     */
    PARTIAL, FULL, NONE
}
