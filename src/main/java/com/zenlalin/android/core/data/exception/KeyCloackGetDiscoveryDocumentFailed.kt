/*
 * A plain Throwable whose message is the given msg; it does not extend NonLoggedThrowable.
 */
package com.zenlalin.android.core.data.exception

class KeyCloackGetDiscoveryDocumentFailed(msg: String) : Throwable(msg)
