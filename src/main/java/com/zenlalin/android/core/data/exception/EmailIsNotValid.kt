/*
 * A single shared NonLoggedThrowable instance; as a data object, its toString prints its name.
 */
package com.zenlalin.android.core.data.exception

import com.zenlalin.android.common.ui.NonLoggedThrowable

data object EmailIsNotValid : NonLoggedThrowable()
