/*
 * Parcelable shortcut record usable both as a list cell and as a PresentableShortcut item.
 */
package com.zenlalin.android.core.data.shortcuts

import android.os.Parcelable
import androidx.annotation.Keep
import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Shortcut(
    val id: Long,
    val name: String,
    val text: String,
    val type: ShortcutType,
    val isActive: Boolean,
    val usedCount: Int,
    override var cellType: UiCellType = UiCellType.SINGLE
) : Parcelable, UiCell, PresentableShortcut
