/*
 * Converts an add-on response into an Addon, keeping its id and turning each section key into the
 * matching AddonSection. Keys with no match are dropped, and the known sections keep their order.
 */
package com.zenlalin.android.core.mapper.addons

import com.zenlalin.android.core.data.addon.Addon
import com.zenlalin.android.core.data.addon.AddonSection
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.addons.AddonResponse
import javax.inject.Inject

class AddonsResponseToAddonMapper @Inject constructor() : Mapper<AddonResponse, Addon> {

    override fun map(input: AddonResponse) = Addon(
        id = input.id,
        sections = input
            .sections
            .mapNotNull { section ->
                AddonSection.values().firstOrNull { it.key == section }
            }
    )
}
