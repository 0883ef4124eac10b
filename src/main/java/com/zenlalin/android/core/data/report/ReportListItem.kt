/*
 * Describes one entry in the report list: its id, its creation time and period bounds as strings,
 * its version, its read state and its interval type.
 */
package com.zenlalin.android.core.data.report

data class ReportListItem(
    val id: String,
    val createdAt: String,
    val from: String,
    val to: String,
    val version: Int,
    val isRead: Boolean,
    val intervalType: ReportIntervalType
) {

    /**
     * Prints every property by name, in declaration order.
     */
    override fun toString(): String {
        return "ReportListItem(id=$id, createdAt=$createdAt, from=$from, to=$to, version=$version, isRead=$isRead, intervalType=$intervalType)"
    }
}
