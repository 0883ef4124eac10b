/*
 * Parcelable sealed type for customer-info list entries: a filled label and text pair, an empty
 * placeholder, or an up-sell entry. Each subtype supplies its own CREATOR, so unparceling uses the
 * concrete class. The two objects return their singleton, so identity checks still hold after a
 * round trip.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo

import android.os.Parcel
import android.os.Parcelable

sealed class CustomerInfo : Parcelable {

    class FilledCustomerInfo(val label: String, val text: String) : CustomerInfo(), Parcelable {

        /**
         * Label is written first, then text; createFromParcel must read them in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FilledCustomerInfo> {
                override fun createFromParcel(parcel: Parcel): FilledCustomerInfo {
                    // Both reads are asserted non-null, so a parcel that carries a null string
                    // throws here.
                    return FilledCustomerInfo(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<FilledCustomerInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object EmptyCustomerInfo : CustomerInfo(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A placeholder int that createFromParcel reads back and discards, so writes and reads
            // stay the same size.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<EmptyCustomerInfo> {
            override fun createFromParcel(parcel: Parcel): EmptyCustomerInfo {
                parcel.readInt()
                return EmptyCustomerInfo
            }

            override fun newArray(size: Int): Array<EmptyCustomerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    object UpSellInfo : CustomerInfo(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UpSellInfo> {
            override fun createFromParcel(parcel: Parcel): UpSellInfo {
                parcel.readInt()
                return UpSellInfo
            }

            override fun newArray(size: Int): Array<UpSellInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
