/*
 * Carries the settings for a web billing flow through an Android Parcel. The secondary constructor
 * reads fields in the same order that writeToParcel writes them. CREATOR uses that constructor to
 * rebuild instances.
 */
package com.zenlalin.android.core.data.subscription

import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.data.upsell.UpsellContext

data class BillingWebFlowDto(val source: SubscriptionUpsellSource, val upsellContext: UpsellContext, val logOpenAnalytics: Boolean, val showSuccessScreen: Boolean, val url: String) : Parcelable {

    /**
     * The reads must match the writes in writeToParcel field by field. Any mismatch shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
            source = parcel.readParcelable<Parcelable>(BillingWebFlowDto::class.java.classLoader) as SubscriptionUpsellSource,
            upsellContext = UpsellContext.valueOf(parcel.readString()!!),
            logOpenAnalytics = parcel.readInt() != 0,
            showSuccessScreen = parcel.readInt() != 0,
            url = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Assumes the source object also implements Parcelable; otherwise this cast throws.
        dest.writeParcelable(source as Parcelable, flags)
        dest.writeString(upsellContext.name)
        dest.writeInt(if (logOpenAnalytics) 1 else 0)
        dest.writeInt(if (showSuccessScreen) 1 else 0)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingWebFlowDto> {
            override fun createFromParcel(parcel: Parcel): BillingWebFlowDto = BillingWebFlowDto(parcel)

            override fun newArray(size: Int): Array<BillingWebFlowDto?> = arrayOfNulls(size)
        }
    }
}
