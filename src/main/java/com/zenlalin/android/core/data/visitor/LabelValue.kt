/*
 * Immutable label/value pair that implements LabelValueInterface, with link, email and URL flags
 * defaulting to false and no extra icon.
 */
package com.zenlalin.android.core.data.visitor

import com.zenlalin.android.core.data.common.LabelValueInterface

data class LabelValue(
   override val label: String?,
   override val value: String?,
   override val isAnyLink: Boolean = false,
   override val isEmail: Boolean = false,
   override val isWebUrl: Boolean = false,

   override val extraIcon: Int? = null,
): LabelValueInterface
