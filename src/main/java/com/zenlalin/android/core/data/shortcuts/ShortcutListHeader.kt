/*
 * Shortcut-list section header identified only by a string resource title.
 */
package com.zenlalin.android.core.data.shortcuts

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.view.listheader.GenericHeader

@Keep
data class ShortcutListHeader(
    @StringRes
    override val titleRes: Int
) : GenericHeader, PresentableShortcut
