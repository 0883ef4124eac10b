/*
 * Chooses which Timber tree the app plants, based on one boolean flag.
 */
package cz.evlera.zenlalin.android.domain.analytics.reporting

import cz.evlera.zenlalin.android.domain.analytics.reporting.tree.DebugTimberTree
import cz.evlera.zenlalin.android.domain.analytics.reporting.tree.ReleaseTimberTree

import timber.log.Timber

class TimberTreeFactory {

    fun createTimberTreeDependOnBuild(isBuildConfig: Boolean): Timber.Tree {
        // A true flag gives the debug tree; false gives the release tree, which sends only info,
        // warning and error logs to Crashlytics.
        return if (isBuildConfig) {
            DebugTimberTree()
        } else {
            ReleaseTimberTree()
        }
    }
}
