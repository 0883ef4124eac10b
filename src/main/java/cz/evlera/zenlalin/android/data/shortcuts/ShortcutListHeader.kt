/*
 * Header row in a shortcut list, identified only by a string resource title.
 */
package cz.evlera.zenlalin.android.data.shortcuts

import androidx.annotation.StringRes
import cz.evlera.zenlalin.android.util.ui.listheader.GenericHeader

data class ShortcutListHeader(@StringRes override val titleRes: Int) : PresentableShortcut, GenericHeader
