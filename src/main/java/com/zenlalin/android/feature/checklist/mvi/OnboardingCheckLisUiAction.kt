/*
 * Actions the onboarding checklist screen sends to its view model: fetch the list, react to a
 * tapped check, and open a check's action.
 */
package com.zenlalin.android.feature.checklist.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.checklist.OnboardingCheckType

sealed interface OnboardingCheckLisUiAction : UiAction {
    object FetchChecks : OnboardingCheckLisUiAction

    data class CheckClicked(val checkType: OnboardingCheckType) : OnboardingCheckLisUiAction

    data class OpenCheckAction(val checkType: OnboardingCheckType) : OnboardingCheckLisUiAction
}
