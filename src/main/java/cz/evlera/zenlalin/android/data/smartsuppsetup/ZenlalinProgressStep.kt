/*
 * Pairs one setup step type with whether that step is complete.
 */
package cz.evlera.zenlalin.android.data.smartsuppsetup

data class ZenlalinProgressStep(
    val isComplete: Boolean,
    val step: ZenlalinProgressStepType,
)
