/*
 * A singleton UI effect, with no data, that signals an empty answer.
 */
package com.zenlalin.android.core.data.chatbot

import com.zenlalin.android.common.ui.effect.UiEffect

object AnswerIsEmptyUiEffect : UiEffect()
