/*
 * Singleton holder of the current feature flags, starting at FeatureFlags(false);
 * updateFeatureFlags replaces the value held by DataContainer.
 */
package com.zenlalin.android.core.domain.user

import com.zenlalin.android.core.data.fflags.FeatureFlags
import com.zenlalin.android.core.domain.common.DataContainer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagsContainer @Inject constructor() : DataContainer<FeatureFlags>(FeatureFlags(false)) {

    fun updateFeatureFlags(flags: FeatureFlags) {
        data = flags
    }
}
