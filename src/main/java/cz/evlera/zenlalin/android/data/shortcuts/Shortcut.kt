/*
 * Parcelable shortcut value that also acts as a UI cell, with a mutable cell type defaulting to
 * single. writeToParcel writes the fields in a fixed order and CREATOR reads them back in that
 * same order. Both enums are stored by their constant name, and the active flag is stored as an
 * int.
 */
package cz.evlera.zenlalin.android.data.shortcuts

import android.os.Parcel
import android.os.Parcelable

import cz.evlera.zenlalin.android.util.ui.cell.UiCell
import cz.evlera.zenlalin.android.util.ui.cell.UiCellType

data class Shortcut(
    val id: Long,
    val name: String,
    val text: String,
    val type: ShortcutType,
    val isActive: Boolean,
    override var cellType: UiCellType = UiCellType.SINGLE
) : Parcelable, UiCell, PresentableShortcut {

        companion object {
                /**
                 * Reads must mirror writeToParcel's order. A null string or an unknown enum name
                 * throws instead of producing a shortcut.
                 */
                @JvmField val CREATOR: Parcelable.Creator<Shortcut> = object : Parcelable.Creator<Shortcut> {
                        override fun createFromParcel(parcel: Parcel): Shortcut {
                                return Shortcut(
                                        parcel.readLong(),
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        ShortcutType.valueOf(parcel.readString()!!),
                                        parcel.readInt() != 0,
                                        UiCellType.valueOf(parcel.readString()!!),
                                )
                        }

                        // Allocates an all-null array of the requested size.
                        override fun newArray(size: Int): Array<Shortcut?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        /**
         * Returns 0 because no special contents such as file descriptors are parcelled.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                        writeLong(id)
                        writeString(name)
                        writeString(text)
                        writeString(type.name)
                        // Stored as 1 or 0, and createFromParcel treats any nonzero int as true.
                        writeInt(if (isActive) 1 else 0)
                        writeString(cellType.name)
                }
        }
}
