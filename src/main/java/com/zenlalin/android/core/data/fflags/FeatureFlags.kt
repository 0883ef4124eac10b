/*
 * Holds two boolean switches; contactProperties is on unless passed false.
 */
package com.zenlalin.android.core.data.fflags

data class FeatureFlags(val integrationSmarthubBanner: Boolean, val contactProperties: Boolean = true)
