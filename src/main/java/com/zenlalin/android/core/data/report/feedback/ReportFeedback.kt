/*
 * Pairs a feedback type with optional text and makes them Parcelable by hand.
 */
package com.zenlalin.android.core.data.report.feedback

import android.os.Parcel
import android.os.Parcelable

data class ReportFeedback(
    val type: ReportFeedbackType,
    val text: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum goes by name; createFromParcel must read fields in this same order.
        dest.writeString(type.name)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<ReportFeedback> {
        /**
         * valueOf throws if the stored name matches no ReportFeedbackType constant.
         */
        override fun createFromParcel(parcel: Parcel) = ReportFeedback(
            ReportFeedbackType.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ReportFeedback>(size)
    }
}
