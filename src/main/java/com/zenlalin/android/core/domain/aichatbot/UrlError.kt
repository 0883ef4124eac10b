package com.zenlalin.android.core.domain.aichatbot

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.NonLoggedThrowable

/**
 * Represents an error related to the URL of an AI source.
 *
 * @property errorMsgRes The resource id of the error message to be shown.
 */
data class UrlError(@StringRes val errorMsgRes: Int) : NonLoggedThrowable()
