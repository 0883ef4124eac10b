/*
 * UI effect requesting that the given URL open in a web view.
 */
package com.zenlalin.android.core.data.chatbot

import com.zenlalin.android.common.ui.effect.UiEffect

internal data class OpenWebViewUiEffect(val url: String) : UiEffect()
