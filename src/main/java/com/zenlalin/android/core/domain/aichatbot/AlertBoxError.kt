package com.zenlalin.android.core.domain.aichatbot

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.NonLoggedThrowable

/**
 * Represents an error that should be shown in an alert box.
 *
 * @property errorMsgRes The resource id of the error message to be shown.
 */
data class AlertBoxError(@StringRes val errorMsgRes: Int) : NonLoggedThrowable()
