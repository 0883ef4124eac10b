/*
 * Pairs two string bounds, from and to, into a Parcelable report range.
 */
package com.zenlalin.android.core.data.report.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportDataRange(
    val from: String,
    val to: String,
) : Parcelable
