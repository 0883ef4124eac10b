/*
 * Carries an Int msgRes; as a data class, errors with equal msgRes compare equal.
 */
package com.zenlalin.android.core.data.exception

import com.zenlalin.android.common.ui.NonLoggedThrowable

data class ErrorWithMessageRes(val msgRes: Int) : NonLoggedThrowable()
