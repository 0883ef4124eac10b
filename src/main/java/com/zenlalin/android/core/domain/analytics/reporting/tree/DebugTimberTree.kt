/*
 * Extends Timber's debug tree so each tag also names the calling line and method, e.g. "Class:
 * MainActivity: Line: 42, Method: onCreate".
 */
package com.zenlalin.android.core.domain.analytics.reporting.tree

import timber.log.Timber

class DebugTimberTree : Timber.DebugTree() {

    override fun createStackElementTag(element: StackTraceElement): String? {
        return String.format(
            "Class: %s: Line: %s, Method: %s",
            super.createStackElementTag(element),
            element.lineNumber,
            element.methodName
        )
    }
}
