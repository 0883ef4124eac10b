/*
 * Pairs an update's version number with a priority; the constants name priorities 1, 3 and 5.
 */
package cz.evlera.zenlalin.android.data.appupdate

data class AppUpdate(val version: Int, val updatePriority: Int) {

    companion object {
        const val LOW_PRIORITY = 1
        const val MEDIUM_PRIORITY = 3
        const val MAX_PRIORITY = 5
    }

}
