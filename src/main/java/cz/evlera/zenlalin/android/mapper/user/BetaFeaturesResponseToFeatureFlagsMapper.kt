/*
 * Turns the beta-features response into FeatureFlags, where a missing smarthubStatistics value
 * counts as true, so only an explicit false turns that flag off.
 */
package cz.evlera.zenlalin.android.mapper.user

import cz.evlera.zenlalin.android.data.user.FeatureFlags
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.user.BetaFeaturesResponse

import javax.inject.Inject

class BetaFeaturesResponseToFeatureFlagsMapper @Inject constructor():
        Mapper<BetaFeaturesResponse, FeatureFlags> {

    override fun map(input: BetaFeaturesResponse): FeatureFlags {
        return FeatureFlags(input.smarthubStatistics ?: true)
    }
}
