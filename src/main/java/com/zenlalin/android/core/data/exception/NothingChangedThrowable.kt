/*
 * Open throwable that signals an operation left nothing changed.
 */
package com.zenlalin.android.core.data.exception

import com.zenlalin.android.common.ui.NonLoggedThrowable

open class NothingChangedThrowable : NonLoggedThrowable()
