/*
 * Defines the survey screen's actions: ProvideData carries a survey description, and the other
 * four are argument-free singleton events.
 */
package com.zenlalin.android.feature.survey.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.survey.Survey

sealed interface SurveyUiAction : UiAction {
    data class ProvideData(val survey: Survey.Description) : SurveyUiAction
    object PostponeSurvey: SurveyUiAction
    object OnCancelButtonClick : SurveyUiAction
    object ActionButtonClicked : SurveyUiAction
    object SendSurvey: SurveyUiAction
}
