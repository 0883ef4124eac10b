/*
 * Supplies the step onboarding flow: its list of steps (only Chatbot), the button text resource
 * for the last or a middle step, and marking a step seen by storing a boolean preference under the
 * given key.
 */
package com.zenlalin.android.core.domain.steponboarding

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.steponboarding.StepOnboardingType
import javax.inject.Inject

class StepOnboardingUseCase @Inject constructor(
    private val fastStorage: FastStorage
) {
    fun getAllStepOnboardings(): List<StepOnboardingType> {
        return listOf(StepOnboardingType.Chatbot)
    }

    fun getCtaText(isLast: Boolean) = if (isLast) R.string.chatbot_onboarding_button_got_it else R.string.general_next

    fun setOnboardingSeen(key: String) {
        fastStorage.setBoolPrefByKey(key)
    }
}
