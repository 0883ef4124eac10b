/*
 * A UI effect asking the screen to open the given what's-new type.
 */
package com.zenlalin.android.core.data.newscenter

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.whatsnew.WhatsNewType

data class OpenWhatsNewUiEffect(
    val whatsNewType: WhatsNewType
): UiEffect()
