/*
 * Contract for list header items that supply their title as a string resource.
 */
package com.zenlalin.android.common.ui.view.listheader

import androidx.annotation.StringRes

interface GenericHeader {
    @get:StringRes
    val titleRes: Int
}
