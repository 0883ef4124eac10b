/*
 * Holds a label/value pair for LabelValueInterface; the flags default to false and extraIcon to
 * null, so plain pairs need only two arguments.
 */
package cz.evlera.zenlalin.android.data.visitor

import com.zenlalin.android.core.data.common.LabelValueInterface

data class LabelValue(
    override val label: String?,
    override val value: String?,
    override val isAnyLink: Boolean = false,
    override val isEmail: Boolean = false,
    override val isWebUrl: Boolean = false,
    override val extraIcon: Int? = null
) : LabelValueInterface
