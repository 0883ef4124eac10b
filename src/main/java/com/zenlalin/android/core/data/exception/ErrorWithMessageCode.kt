/*
 * Thrown to report a failure that is identified by a message code.
 */
package com.zenlalin.android.core.data.exception

import com.zenlalin.android.common.ui.NonLoggedThrowable

class ErrorWithMessageCode(val code: String): NonLoggedThrowable()
