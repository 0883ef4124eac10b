/*
 * Holds an addon id together with the sections it appears in.
 */
package com.zenlalin.android.core.data.addon

data class Addon(
    val id: String,
    val sections: List<AddonSection>
)
