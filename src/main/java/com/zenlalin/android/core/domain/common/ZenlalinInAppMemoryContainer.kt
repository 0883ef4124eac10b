/*
 * Keeps unread report and product-news counts as one app-wide value in memory; each update copies
 * the current data with one field changed and publishes it through DataContainer.setData.
 */
package com.zenlalin.android.core.domain.common

import com.zenlalin.android.core.data.common.ZenlalinInAppMemoryData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts from ZenlalinInAppMemoryData(0, 0), which dump() restores.
 */
@Singleton
class ZenlalinInAppMemoryContainer @Inject constructor() : DataContainer<ZenlalinInAppMemoryData>(ZenlalinInAppMemoryData(0, 0)) {

    fun updateUnreadReportCount(count: Int) {
        setData(data.copy(unreadReportCount = count))
    }

    fun decreaseReportUnread() {
        // Reads the current count and subtracts one, e.g. 3 becomes 2; the other field keeps its
        // value.
        val unreadCount = data.unreadReportCount - 1
        setData(data.copy(unreadReportCount = unreadCount))
    }

    fun updateUnreadProductNewsCount(count: Int) {
        setData(data.copy(unreadProductNewsCount = count))
    }
}
