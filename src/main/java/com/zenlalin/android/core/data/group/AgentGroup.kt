/*
 * Represents an agent group that is identified by key, shown as a list cell and passed through a
 * Parcel. displayName falls back to key when name is empty.
 */
package com.zenlalin.android.core.data.group

import android.os.Parcel
import android.os.Parcelable

import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType

data class AgentGroup(val key: String, val name: String, override var cellType: UiCellType = UiCellType.SINGLE): Parcelable, UiCell {
    val displayName: String
        get() = if (name.isEmpty()) key else name
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(name)
        // cellType is written as its enum constant name, which createFromParcel turns back into a
        // constant with valueOf after reading key and name in this same order.
        dest.writeString(cellType.name)
    }
    class Creator : Parcelable.Creator<AgentGroup> {
        override fun createFromParcel(parcel: Parcel) = AgentGroup(parcel.readString()!!, parcel.readString()!!, UiCellType.valueOf(parcel.readString()!!))
        override fun newArray(size: Int) = arrayOfNulls<AgentGroup>(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AgentGroup> = Creator()
    }
}
