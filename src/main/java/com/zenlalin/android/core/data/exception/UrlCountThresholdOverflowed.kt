/*
 * A shared NonLoggedThrowable data object with no fields; there is only one instance to compare
 * against.
 */
package com.zenlalin.android.core.data.exception

import com.zenlalin.android.common.ui.NonLoggedThrowable

data object UrlCountThresholdOverflowed : NonLoggedThrowable()
