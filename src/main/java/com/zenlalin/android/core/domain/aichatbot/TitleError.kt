package com.zenlalin.android.core.domain.aichatbot

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.NonLoggedThrowable

/**
 * Represents a title error for an AI source.
 *
 * This error is used to indicate that the title of an AI source is not valid.
 *
 * @property errorMsgRes The resource id of the error message to be shown.
 */
data class TitleError(@StringRes val errorMsgRes: Int) : NonLoggedThrowable()
