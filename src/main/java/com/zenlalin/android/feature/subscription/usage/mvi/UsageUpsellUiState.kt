/*
 * Holds the immutable state of the usage upsell screen as a data class, so updates use `copy` and
 * unset fields keep their defaults. The defaults give a Loading screen with empty texts, a
 * zero-valued VisitorEngagement usage, a NONE context and `isSuccess` false.
 */
package com.zenlalin.android.feature.subscription.usage.mvi

import android.text.SpannableString
import android.text.Spanned
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.usage.UsageType

/**
 * `bannerText` defaults to an empty string, not null. Both button texts and `upsellType` default
 * to null, so a null check alone cannot tell whether a banner was set.
 */
data class UsageUpsellUiState(
    val usage: UsageType = UsageType.VisitorEngagement(0, 0),
    val screenState: ScreenState = ScreenState.Loading,
    val titleText: String = "",
    val bannerText: String? = "",
    val descriptionText: Spanned = SpannableString(""),
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null,
    val upsellType: UpSellType? = null,
    val chatStartConfig: ChatStartConfig? = null,
    val upsellContext: UpsellContext = UpsellContext.NONE,
    val isSuccess: Boolean = false,
    ) : UiState
