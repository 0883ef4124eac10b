/*
 * Declares the addon operations a caller can request as Singles: listing addons, rendering a
 * section's components, and validating a form in that section. Each call takes a time zone and a
 * language, so the same data can come back localized.
 */
package com.zenlalin.android.core.repository.addons

import com.zenlalin.android.core.data.addon.Addon
import com.zenlalin.android.core.data.addon.AddonComponent

import io.reactivex.Single

interface IAddonsRepository {

    fun getAddonsComponents(
        id: String,
        customActionId: String,
        inputValues: Map<String, String>,
        section: String,
        timeZone: String,
        lang: String,
    ): Single<List<AddonComponent>>

    /**
     * The result is a pair of a success flag and an optional error message, not the rendered
     * components.
     */
    fun validateAddonComponentForm(
        id: String,
        customActionId: String,
        actionName: String,
        inputValues: Map<String, String>,
        section: String,
        timeZone: String,
        lang: String,
    ): Single<Pair<Boolean, String?>>

    fun getAddons(
        timeZone: String,
        lang: String,
    ): Single<List<Addon>>
}
