/*
 * Turns the smart setup steps from the feature usage repository into a step list filtered by the
 * agent's access level. It also builds a progress summary computed from that same filtered list.
 */
package cz.evlera.zenlalin.android.domain.smartsupsetup

import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinProgressStep
import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinSetupProgress
import cz.evlera.zenlalin.android.repository.featureusage.IFeatureUsageRepository

import io.reactivex.Single

import javax.inject.Inject

class ZenlalinSetupUseCase @Inject constructor(
    private val featureUsageRepository: IFeatureUsageRepository
) {

    /**
     * Example: four visible steps with the first two complete give total 4, completed 2 and the
     * third step's title. If no step is incomplete, or the list is empty, the title is null.
     */
    fun getZenlalinProgress(isLimitedAccessAgent: Boolean) = getZenlalinSetupSteps(isLimitedAccessAgent).map {
        ZenlalinSetupProgress(total = it.size,
            completed = it.count { progr -> progr.isComplete },
            activeStepTitleResId = it.firstOrNull { step -> !step.isComplete }?.step?.titleRes)
    }

    fun getZenlalinSetupSteps(
        isLimitedAccessAgent: Boolean
    ): Single<List<ZenlalinProgressStep>> = featureUsageRepository.getSmartSetupSteps().map {
        // Limited-access agents only get the steps available to them
        it.filter { step ->
            (isLimitedAccessAgent && !step.step.isLimitedAccess).not()
        }
    }

}
