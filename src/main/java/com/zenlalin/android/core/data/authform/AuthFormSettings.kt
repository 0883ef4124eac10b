/*
 * Holds the settings for an auth form as immutable values: language, color, translated texts, one
 * flag for each field control, and flags for online display, notice and consent.
 */
package com.zenlalin.android.core.data.authform

import com.zenlalin.android.common.data.WidgetTranslatesContract

data class AuthFormSettings(
    val lang: String,
    val color: Int,
    val translates: WidgetTranslatesContract,
    val emailControl: Boolean,
    val nameControl: Boolean,
    val numberControl: Boolean,
    val groupControl: Boolean,
    val showWhenOnline: Boolean,
    val showNotice: Boolean,
    val requireConsent: Boolean
)
