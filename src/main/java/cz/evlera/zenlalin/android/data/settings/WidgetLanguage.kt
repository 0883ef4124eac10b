/*
 * Describes a widget language that can be shown in labelled lists, filtered in a generic search
 * and passed through a Parcel. The label falls back to serverName when name is null or empty, and
 * id and filterValue both reuse that label.
 */
package cz.evlera.zenlalin.android.data.settings

import android.os.Parcel
import android.os.Parcelable

import com.zenlalin.android.core.data.common.LabelValueInterface
import cz.evlera.zenlalin.android.util.ui.genericsearch.GenericFilterAble

data class WidgetLanguage(val name: String?, val serverName: String, val priority: Int?) :
        LabelValueInterface, GenericFilterAble, Parcelable {

    override val label: String
        get() = if (!name.isNullOrEmpty()) name!! else serverName

    override val value: String?
        get() = null

    override val id: String
        get() = label

    override val isAnyLink: Boolean
        get() = false

    override val isEmail: Boolean
        get() = false

    override val isWebUrl: Boolean
        get() = false

    override val extraIcon: Int?
        get() = null

    override val filterValue: String
        get() = label

    override fun compareContents(other: GenericFilterAble): Boolean {
        // Items that are not a WidgetLanguage never match. Otherwise the label, serverName and
        // priority must all be equal, so a null name and an empty name with the same serverName
        // compare as equal.
        return (other as? WidgetLanguage)?.let {
            filterValue == other.filterValue && serverName == it.serverName && priority == it.priority
        }
                ?: false

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(serverName)
        // A 0 or 1 marker is written before priority so that null can be told apart from any
        // stored int. createFromParcel reads the fields back in this same order.
        if (priority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priority)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator< WidgetLanguage> {
            override fun createFromParcel(source: Parcel): WidgetLanguage {
                return WidgetLanguage(source.readString(), source.readString()!!, if (source.readInt() == 0) null else source.readInt())
            }

            override fun newArray(size: Int): Array<WidgetLanguage?> {
                return arrayOfNulls(size)
            }
        }
    }

}
