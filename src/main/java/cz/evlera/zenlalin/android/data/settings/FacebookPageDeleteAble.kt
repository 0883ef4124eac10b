package cz.evlera.zenlalin.android.data.settings

import cz.evlera.zenlalin.android.util.ui.cell.UiCell
import cz.evlera.zenlalin.android.util.ui.cell.UiCellType

/**
 * Unlike FacebookPage, zenlalinId is required here, and cellType can be reassigned.
 */
data class FacebookPageDeleteAble(val id: String, val name: String, val zenlalinId: String,
                                  val isDeleting: Boolean, override var cellType: UiCellType) : UiCell
