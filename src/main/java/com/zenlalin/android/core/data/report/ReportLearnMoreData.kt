/*
 * Pairs a title and a description string resource for a report's learn-more content, and parcels
 * them as two ints.
 */
package com.zenlalin.android.core.data.report

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class ReportLearnMoreData(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The title is written before the description. createFromParcel reads them in that same order,
     * so changing the order on only one side swaps the two resources.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(titleRes)
            writeInt(descriptionRes)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReportLearnMoreData> {
        override fun createFromParcel(parcel: Parcel): ReportLearnMoreData {
            with(parcel) {
                return ReportLearnMoreData(
                    titleRes = readInt(),
                    descriptionRes = readInt(),
                )
            }
        }

        override fun newArray(size: Int): Array<ReportLearnMoreData?> {
            return arrayOfNulls(size)
        }
    }
}
