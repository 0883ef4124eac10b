/*
 * Bundles the mapped add-on components with the form's success flag and optional error message.
 */
package com.zenlalin.android.core.mapper.addons

import com.zenlalin.android.core.data.addon.AddonComponent

data class AddonComponentWrapper(val formSuccess: Boolean, val formErrorMessage: String?, val components: List<AddonComponent>)
