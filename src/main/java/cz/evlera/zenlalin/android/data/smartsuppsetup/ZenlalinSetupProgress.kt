/*
 * Summarizes setup progress as a step count, current step and optional title resource.
 */
package cz.evlera.zenlalin.android.data.smartsuppsetup

import androidx.annotation.StringRes

data class ZenlalinSetupProgress(
    val numberOfSteps: Int,
    val currentStep: Int,
    @StringRes val titleRes: Int?,
)
