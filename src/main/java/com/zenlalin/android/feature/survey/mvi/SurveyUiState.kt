/*
 * Holds the survey screen's state: the survey description, answers mapping string keys to a
 * Boolean-String pair, and a done flag.
 */
package com.zenlalin.android.feature.survey.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.survey.Survey

data class SurveyUiState(
    val survey: Survey.Description,
    val surveyAnswers: Map<String, Pair<Boolean, String>>,
    val isSurveyDone: Boolean,
) : UiState
