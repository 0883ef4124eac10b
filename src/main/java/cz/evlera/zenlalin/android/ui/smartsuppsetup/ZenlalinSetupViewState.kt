/*
 * Holds the completed-step count and the step list that the activity renders together.
 */
package cz.evlera.zenlalin.android.ui.smartsuppsetup

import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinProgressStep

class ZenlalinSetupViewState(
    val numberOfCompleteSteps: Int,
    val steps: List<ZenlalinProgressStep>
)
