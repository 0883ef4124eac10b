/*
 * UI effect requesting a delete confirmation dialog that shows the action's name.
 */
package com.zenlalin.android.core.data.chatbot

import com.zenlalin.android.common.ui.effect.UiEffect

internal data class ShowDeleteConfirmDialogUiEffect(val actionName: String) : UiEffect()
