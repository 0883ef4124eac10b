/*
 * A UI effect asking the screen to open the given URL.
 */
package com.zenlalin.android.core.data.newscenter

import com.zenlalin.android.common.ui.effect.UiEffect

data class OpenZenlalinAcademyUiEffect(
    val url: String
) : UiEffect()
