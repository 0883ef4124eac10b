/*
 * Models a chat channel as a raw type string that parseType turns into one of the nested
 * subclasses, with unknown types falling back to Standard. Each class is Parcelable with its own
 * CREATOR and wire format. The base class writes type, id and deletedAt, while each subclass
 * writes only its own field or a placeholder int, so a parcel must be read back with the CREATOR
 * of the class that wrote it. Equality and hashing use the type string alone.
 */
package cz.evlera.zenlalin.android.data.chat

import android.os.Parcel
import android.os.Parcelable

open class Channel(
        val type: String,
        open val id: String? = null,
        val deletedAt: String? = null
) : Parcelable {

    companion object {

        const val TYPE_FACEBOOK = "facebook_messenger"

        private const val TYPE_DEFAULT = "default"
        private const val TYPE_ZENLALIN = "zenlalin"
        private const val TYPE_EMAIL = "email"

        @JvmField val CREATOR = object : Parcelable.Creator<Channel> {
            // Reads the three strings in the order writeToParcel wrote them; a null type throws
            // here because of the non-null assertion.
            override fun createFromParcel(parcel: Parcel) = Channel(parcel.readString()!!, parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
        }
    }

    /**
     * Channels of the same type are equal whatever their id or deletedAt, so two Email channels
     * with different ids match; an Undefined never equals anything, not even itself.
     */
    override fun equals(other: Any?): Boolean =
            other is Channel && this !is Undefined && other !is Undefined && this.type == other.type

    /**
     * Hashes only the type, consistent with equals; Undefined shares its hash with Standard, which
     * is allowed because unequal objects may collide.
     */
    override fun hashCode(): Int = type.hashCode()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(id)
        out.writeString(deletedAt)
    }

    /**
     * Maps the raw type to a fresh subclass instance; the result keeps none of this channel's id
     * or deletedAt, and each subclass returns itself unchanged.
     */
    open fun parseType(): Channel = when (type) {
        TYPE_FACEBOOK -> Messenger()
        TYPE_ZENLALIN -> Zenlalin()
        TYPE_EMAIL -> Email()
        else -> Standard()
    }

    class Undefined : Channel(TYPE_DEFAULT) {

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Undefined> {
                override fun createFromParcel(parcel: Parcel): Undefined {
                    parcel.readInt()
                    return Undefined()
                }
                override fun newArray(size: Int): Array<Undefined?> = arrayOfNulls(size)
            }
        }

        override fun parseType() = this

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This placeholder int is read and discarded by the matching CREATOR, as in Standard
            // and Zenlalin; writer and reader must change together.
            out.writeInt(1)
        }
    }

    class Standard : Channel(TYPE_DEFAULT) {

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Standard> {
                override fun createFromParcel(parcel: Parcel): Standard {
                    parcel.readInt()
                    return Standard()
                }
                override fun newArray(size: Int): Array<Standard?> = arrayOfNulls(size)
            }
        }

        override fun parseType() = this

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    class Zenlalin : Channel(TYPE_ZENLALIN) {

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Zenlalin> {
                override fun createFromParcel(parcel: Parcel): Zenlalin {
                    parcel.readInt()
                    return Zenlalin()
                }
                override fun newArray(size: Int): Array<Zenlalin?> = arrayOfNulls(size)
            }
        }

        override fun parseType() = this

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * The flag is parcelled as 1 or 0 and read back as true for any non-zero int.
     */
    class Messenger(var isChannelAvailable: Boolean = true) : Channel(TYPE_FACEBOOK) {

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Messenger> {
                override fun createFromParcel(parcel: Parcel) = Messenger(parcel.readInt() != 0)
                override fun newArray(size: Int): Array<Messenger?> = arrayOfNulls(size)
            }
        }

        override fun parseType() = this

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (isChannelAvailable) 1 else 0)
        }
    }

    /**
     * Only id is parcelled, so deletedAt is always null after reading.
     */
    class Email(override val id: String? = null) : Channel(TYPE_EMAIL) {

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Email> {
                override fun createFromParcel(parcel: Parcel) = Email(parcel.readString())
                override fun newArray(size: Int): Array<Email?> = arrayOfNulls(size)
            }
        }

        override fun parseType() = this

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
        }
    }
}
