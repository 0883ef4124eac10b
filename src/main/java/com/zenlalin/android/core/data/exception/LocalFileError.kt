/*
 * A single shared NonLoggedThrowable object, so callers can match it with is or ==.
 */
package com.zenlalin.android.core.data.exception

import com.zenlalin.android.common.ui.NonLoggedThrowable

data object LocalFileError : NonLoggedThrowable()
