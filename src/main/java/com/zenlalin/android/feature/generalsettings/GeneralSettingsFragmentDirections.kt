/*
 * Builds navigation directions without arguments for the two actions that lead from the general
 * settings screen to the time zone and language search bottom sheets. The private constructor
 * leaves the companion functions as the only way to use it.
 */
package com.zenlalin.android.feature.generalsettings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

class GeneralSettingsFragmentDirections private constructor() {
    companion object {
        fun actionGeneralSettingsEditFragmentToTimeZoneSearchBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_generalSettingsEditFragment_to_timeZoneSearchBottomSheet)

        fun actionGeneralSettingsEditFragmentToLanguageSearchBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_generalSettingsEditFragment_to_languageSearchBottomSheet)
    }
}
