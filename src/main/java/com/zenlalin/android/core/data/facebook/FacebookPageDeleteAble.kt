package com.zenlalin.android.core.data.facebook

import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType

/**
 * zenlalinId is non-null here because deleteFacebookChannel sends it as the channel id.
 */
data class FacebookPageDeleteAble(
    val id: String,
    val name: String,
    val zenlalinId: String,
    val isDeleting: Boolean,
    override var cellType: UiCellType
) : UiCell
