/*
 * Models the shapes a report value can take as a sealed Parcelable family: a single value, a from
 * and to pair, or a value with its previous value and a ratio.
 */
package com.zenlalin.android.core.data.report.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

sealed interface ReportDataValueType : Parcelable {
    /**
     * Lets callers read value from Value and ValuePreviousRation alike, while FromTo has no single
     * value.
     */
    interface IValue { val value: Int }

    @Parcelize
    data class Value(
        override val value: Int,
    ) : ReportDataValueType, IValue

    @Parcelize
    data class FromTo(
        val from: Int,
        val to: Int,
    ) : Parcelable, ReportDataValueType

    @Parcelize
    data class ValuePreviousRation(
        override val value: Int,
        @Json(name = "value_previous") val valuePrevious: Int,
        val valueRatio: Int,
    ) : Parcelable, ReportDataValueType, IValue
}
