/*
 * Picks the Timber tree to plant: a debug tree with location tags when the flag is true, otherwise
 * the crash-reporting release tree.
 */
package com.zenlalin.android.core.domain.analytics.reporting

import com.zenlalin.android.core.domain.analytics.reporting.tree.DebugTimberTree
import com.zenlalin.android.core.domain.analytics.reporting.tree.ReleaseTimberTree

import timber.log.Timber

class TimberTreeFactory {

    fun create(isBuildConfig: Boolean): Timber.Tree {
        return when {
            isBuildConfig -> DebugTimberTree()
            else -> ReleaseTimberTree()
        }
    }
}
