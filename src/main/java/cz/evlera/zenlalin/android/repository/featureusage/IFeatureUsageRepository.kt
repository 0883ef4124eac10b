/*
 * Declares the feature-usage contract: fetching which setup steps are done and recording a use of
 * a named feature.
 */
package cz.evlera.zenlalin.android.repository.featureusage

import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinProgressStep

import io.reactivex.Completable
import io.reactivex.Single

interface IFeatureUsageRepository {

    fun getSmartSetupSteps(): Single<List<ZenlalinProgressStep>>

    fun persistFeatureUsage(name: String): Completable
}
