/*
 * Turns the beta features response into FeatureFlags.
 */
package com.zenlalin.android.core.mapper.user

import com.zenlalin.android.core.data.fflags.FeatureFlags
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.user.BetaFeaturesResponse
import javax.inject.Inject

class BetaFeaturesResponseToFeatureFlagsMapper @Inject constructor(
) : Mapper<BetaFeaturesResponse, FeatureFlags> {

    override fun map(input: BetaFeaturesResponse): FeatureFlags {
        return FeatureFlags(
            integrationSmarthubBanner = input.integrationSmarthubBanner ?: true,
        )
    }
}
