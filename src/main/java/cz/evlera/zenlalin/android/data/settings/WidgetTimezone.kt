/*
 * Pairs a name with a text for generic label/value and filterable lists: the name serves as label,
 * id and filter value, while the value is the text's first token. It reports no link, email, URL
 * or extra icon, and parcels name then text, which createFromParcel reads back in that order.
 */
package cz.evlera.zenlalin.android.data.settings

import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.data.common.LabelValueInterface
import cz.evlera.zenlalin.android.util.ui.genericsearch.GenericFilterAble

data class WidgetTimezone(val name: String, val text: String): LabelValueInterface, GenericFilterAble, Parcelable {
    override fun getLabel(): String {
        return name
    }

    // The value is the first space-separated token of the text
    override fun getValue(): String? {
        // split always yields at least one element, so this gives "" rather than null for an empty
        // text or one that starts with a space.
        return text.split(" ").firstOrNull()
    }

    override fun isAnyLink(): Boolean = false

    override fun isEmail(): Boolean = false

    override fun isWebUrl(): Boolean = false

    override fun getExtraIcon(): Int? = null

    override fun getId(): String {
        return label
    }

    override fun getFilterValue(): String? {
        return label
    }

    override fun compareContents(other: GenericFilterAble): Boolean {
        val otherWT : WidgetTimezone? = other as? WidgetTimezone

        if(otherWT == null) {
            return false
        }

        // Compares value only, so two entries with different names but the same leading token
        // count as equal contents.
        return value == otherWT.value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetTimezone> = object: Parcelable.Creator<WidgetTimezone> {
            override fun createFromParcel(`in` : Parcel) : WidgetTimezone {
                val name = `in`.readString();
                val text = `in`.readString();

                return WidgetTimezone(name!!, text!!)
            }


            override fun newArray(size: Int): Array<out WidgetTimezone?> {
                return arrayOfNulls(size)
            }
        }
    }


}
