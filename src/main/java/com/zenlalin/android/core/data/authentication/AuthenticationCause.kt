/*
 * Parcelable sealed type with a logout case and a login case that can carry an InstantLogin. Both
 * cases write their parcel data by hand. Each CREATOR must read back exactly what its
 * writeToParcel wrote, in the same order, or later reads from the parcel go wrong.
 */
package com.zenlalin.android.core.data.authentication

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.zenlalin.android.core.data.login.InstantLogin

/**
 * Cause for performing authentication.
 */
sealed interface AuthenticationCause : Parcelable {

    /**
     * Auth cause due to logging out from account.
     */
    object Logout : AuthenticationCause {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This single marker int is read and discarded by createFromParcel, which keeps the
            // parcel aligned. The shared object is returned rather than a new one.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Logout> {
            override fun createFromParcel(parcel: Parcel): Logout {
                parcel.readInt()
                return Logout
            }

            override fun newArray(size: Int): Array<Logout?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Auth cause due to logging into account.
     */
    data class Login(
        val instantLogin: InstantLogin?
    ) : AuthenticationCause {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading 1 or 0 tells the reader whether an InstantLogin follows, which lets a null
            // value survive the round trip.
            instantLogin?.let {
                dest.writeInt(1)
                instantLogin.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Login> {
                override fun createFromParcel(parcel: Parcel): Login {
                    return Login(
                        if (parcel.readInt() != 0) parcelableCreator<InstantLogin>().createFromParcel(parcel)
                        else null
                    )
                }

                override fun newArray(size: Int): Array<Login?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
