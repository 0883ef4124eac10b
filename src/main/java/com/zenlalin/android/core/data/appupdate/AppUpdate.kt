/*
 * Holds an available update's version and its priority, along with named priority levels.
 */
package com.zenlalin.android.core.data.appupdate

data class AppUpdate(
    val version: Int,
    val updatePriority: Int
) {

    companion object {
        const val LOW_PRIORITY = 1
        const val MEDIUM_PRIORITY = 3
        const val MAX_PRIORITY = 5
    }
}
