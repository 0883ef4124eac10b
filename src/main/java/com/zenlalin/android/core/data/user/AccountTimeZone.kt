/*
 * Wraps one time zone entry as a selectable, searchable list item that can travel through a
 * Parcel. name is the label, id and search text, value is cut from text, and isSelected and
 * cellType are mutable UI state.
 */
package com.zenlalin.android.core.data.user

import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.common.ui.genericsearch.GenericFilterAble
import com.zenlalin.android.common.ui.view.cell.UiCellType
import com.zenlalin.android.core.data.common.LabelValueInterface

data class AccountTimeZone(
    val name: String,
    val text: String,
    override var isSelected: Boolean
) : LabelValueInterface, GenericFilterAble, Parcelable {

    override val label: String
        get() = name

    /**
     * The first space-separated token of text, so text "A B" yields "A".
     */
    override val value: String
        get() = text.split(" ").first()

    override val extraIcon: Int?
        get() = null
    override var cellType: UiCellType = UiCellType.SINGLE
    override val isWebUrl: Boolean
        get() = false
    override val isEmail: Boolean
        get() = false
    override val isAnyLink: Boolean
        get() = false

    override val id: String
        get() = label

    override val filterValue: String
        get() = label

    /**
     * name is not compared, so two entries with equal value, cellType and isSelected have the same
     * contents.
     */
    override fun compareContents(other: GenericFilterAble): Boolean =
        other is AccountTimeZone && value == other.value && cellType == other.cellType && isSelected == other.isSelected

    /**
     * cellType is declared in the class body, not the constructor, so the copy starts as SINGLE.
     */
    override fun createCopy(): AccountTimeZone = copy()

    override fun describeContents(): Int = 0

    /**
     * Field order must match createFromParcel; cellType is not written, so a restored item is
     * SINGLE.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(text)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AccountTimeZone> {
        override fun createFromParcel(parcel: Parcel): AccountTimeZone {
            return AccountTimeZone(
                parcel
                    .readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountTimeZone?> {
            return arrayOfNulls(size)
        }
    }


}
