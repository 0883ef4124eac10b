package com.zenlalin.android.core.data.common

/**
 * Counts kept in memory while the app runs: unread reports and unread product news.
 */
data class ZenlalinInAppMemoryData(
    val unreadReportCount: Int,
    val unreadProductNewsCount: Int
) {
    /**
     * The badge count of the news center, which lists the product news.
     */
    val unreadNewsCount: Int
        get() = unreadProductNewsCount
}
