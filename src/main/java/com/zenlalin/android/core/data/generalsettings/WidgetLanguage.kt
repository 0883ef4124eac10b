/*
 * Describes a widget language that can be shown in labelled lists, picked in the generic filtered
 * search and passed through a Parcel. Its label, id and filterValue all resolve to the same text,
 * so search matching and identity follow the displayed name, not serverName alone.
 */
package com.zenlalin.android.core.data.generalsettings

import android.os.Parcel
import android.os.Parcelable

import com.zenlalin.android.common.ui.genericsearch.GenericFilterAble
import com.zenlalin.android.common.ui.view.cell.UiCellType
import com.zenlalin.android.core.data.common.LabelValueInterface

data class WidgetLanguage(val name: String?, val serverName: String, val priority: Int?, override var isSelected: Boolean): LabelValueInterface, GenericFilterAble, Parcelable {
    /**
     * Falls back to serverName when name is null or empty, so a name of "" with serverName "en"
     * gives "en".
     */
    override val label: String
        get() = if (!name.isNullOrEmpty()) name else serverName
    override val value: String? = null
    override val isAnyLink: Boolean = false
    override val isEmail: Boolean = false
    override val isWebUrl: Boolean = false
    override val id: String
        get() = label
    override val filterValue: String
        get() = label
    override var cellType: UiCellType = UiCellType.SINGLE
    override val extraIcon: Int? = null

    /**
     * Compares the label text rather than the raw name, and also checks cellType, which the
     * data-class equals leaves out because it is declared outside the constructor.
     */
    override fun compareContents(other: GenericFilterAble): Boolean =
        other is WidgetLanguage && filterValue == other.filterValue && serverName == other.serverName && priority == other.priority && cellType == other.cellType && isSelected == other.isSelected
    override fun createCopy(): WidgetLanguage = copy()
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(serverName)
        // presence flag, followed by the value only when priority is set
        if (priority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priority)
        }
        dest.writeInt(if (isSelected) 1 else 0)
    }
    class Creator : Parcelable.Creator<WidgetLanguage> {
        /**
         * Reads the fields back in the order writeToParcel wrote them: name, serverName, the
         * priority presence flag followed by the value only when that flag is set, and then the
         * selected flag.
         */
        override fun createFromParcel(parcel: Parcel) = WidgetLanguage(parcel.readString(), parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<WidgetLanguage>(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WidgetLanguage> = Creator()
    }
}
