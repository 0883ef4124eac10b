/*
 * UI effect reporting the name of an input that failed validation.
 */
package com.zenlalin.android.core.data.chatbot

import com.zenlalin.android.common.ui.effect.UiEffect

internal data class InputNotValidUiEffect(val inputName: String) : UiEffect()
