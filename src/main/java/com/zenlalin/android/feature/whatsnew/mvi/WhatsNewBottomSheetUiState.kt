/*
 * Holds the item the sheet shows. It starts as WhatsNewType.None until ProvideData replaces it.
 */
package com.zenlalin.android.feature.whatsnew.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.whatsnew.WhatsNewType

data class WhatsNewBottomSheetUiState(
    val whatsNew: WhatsNewType = WhatsNewType.None,
) : UiState
