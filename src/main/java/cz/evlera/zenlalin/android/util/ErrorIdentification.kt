/*
 * Lists the error kinds the app can report, each holding a fixed human-readable message, with
 * parseLog turning any of them into a one-line log entry. The Authentication branch and its
 * subclasses are also Parcelable, so they can be put in a Bundle or Intent. Each writes either a
 * small marker or its single field, and rebuilds itself from that.
 */
package cz.evlera.zenlalin.android.util

import android.os.Parcel
import android.os.Parcelable

sealed class ErrorIdentification(val message: String, serverCode: Int? = null) {

    /**
     * Prefixes the message with the concrete class's simple name; for example, Timeout gives
     * "Timeout: Timeout", and None gives "None: " because its message is empty.
     */
    fun parseLog() = "${this::class.java.simpleName}: $message"

    class None: ErrorIdentification("")

    // General
    class Unknown: ErrorIdentification("Unknown error")
    class Connection: ErrorIdentification("Connection failed")
    class DataError: ErrorIdentification("Data error")
    class Timeout: ErrorIdentification("Timeout")
    /**
     * Unlike the fixed cases, the message here comes from the caller.
     */
    class ServerError(code: Int?, message: String): ErrorIdentification(message, code)
    class ErrorWithMessage(message: String): ErrorIdentification(message)
    class LocalFileError : ErrorIdentification("Local file handling failed")
    class ImageTooLarge : ErrorIdentification("Image is too large")
    class FileTooLarge : ErrorIdentification("File is too large")
    class UnsupportedFileType : ErrorIdentification("Unsupported file type")

    open class Authentication : ErrorIdentification(""), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes 1 as a presence marker; createFromParcel returns a new instance for any
            // non-zero int and null for zero.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each subclass declares its own CREATOR, so a parcel is read back as that subclass rather
         * than as this base.
         */
        companion object CREATOR : Parcelable.Creator<Authentication> {
            override fun createFromParcel(parcel: Parcel): Authentication? {
                return if (parcel.readInt() != 0) Authentication() else null
            }

            override fun newArray(size: Int): Array<Authentication?> {
                return arrayOfNulls(size)
            }
        }
    }

    class AuthenticationExpired(val packageName: String) : Authentication() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only packageName is written; describeContents is inherited and returns 0.
            parcel.writeString(packageName)
        }

        companion object CREATOR : Parcelable.Creator<AuthenticationExpired> {
            override fun createFromParcel(parcel: Parcel): AuthenticationExpired {
                // The !! throws if a null string sits at this position, so reads must mirror
                // exactly what writeToParcel wrote.
                return AuthenticationExpired(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AuthenticationExpired?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GoogleAccountNotRecognized : Authentication() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<GoogleAccountNotRecognized> {
            override fun createFromParcel(parcel: Parcel): GoogleAccountNotRecognized? {
                return if (parcel.readInt() != 0) GoogleAccountNotRecognized() else null
            }

            override fun newArray(size: Int): Array<GoogleAccountNotRecognized?> {
                return arrayOfNulls(size)
            }
        }
    }

    class UserDisabled : Authentication() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<UserDisabled> {
            override fun createFromParcel(parcel: Parcel): UserDisabled? {
                return if (parcel.readInt() != 0) UserDisabled() else null
            }

            override fun newArray(size: Int): Array<UserDisabled?> {
                return arrayOfNulls(size)
            }
        }
    }
}
