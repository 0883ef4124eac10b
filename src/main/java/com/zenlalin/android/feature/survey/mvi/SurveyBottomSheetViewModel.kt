/*
 * Drives the survey bottom sheet as an MVI view model. ProvideData builds the state once the user
 * is known, the observe methods write widget input into an answer map, and the action button
 * validates those answers before sending them. Answers map each label to a pair of a required flag
 * and the answer text. The isSurveyDone flag splits the action button into two steps: the first
 * valid press sends the survey, and a later press emits FinishUiEffect.
 */
package com.zenlalin.android.feature.survey.mvi

import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.survey.Survey
import com.zenlalin.android.core.domain.survey.SurveyUseCase
import com.zenlalin.android.core.domain.user.UserUseCase

import javax.inject.Inject

class SurveyBottomSheetViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val surveyUseCase: SurveyUseCase,
    private val userUseCase: UserUseCase
) : BaseMviViewModel<SurveyUiState, SurveyUiAction>(analyticsCollector) {

    data class RenderSurveyUiEffect(val survey: Survey.Description, val username: String) : UiEffect()

    object ShowFinishScreenUiEffect : UiEffect()

    object FinishUiEffect : UiEffect()

    override fun handleAction(action: SurveyUiAction) {
        when (action) {
            is SurveyUiAction.ProvideData -> {
                // State and the render effect are set only inside the user callback. If getUser
                // fails, the error is ignored and no state or effect is produced.
                listen(userUseCase.getUser(), { user ->
                    setUiState(
                        SurveyUiState(
                            survey = action.survey,
                            surveyAnswers = createMapWithRequiredFields(action.survey.screens.firstOrNull()),
                            isSurveyDone = false
                        )
                    )
                    setUiEffect(RenderSurveyUiEffect(action.survey, user.displayName))
                }, {
                    /*do nothing*/
                })
            }
            SurveyUiAction.SendSurvey -> {
                setUiEffect(UiEffect.InnerLoading)
                provideUiState { uiState ->
                    listen(
                        surveyUseCase.sendSurvey(uiState.survey.label, uiState.surveyAnswers),
                        {
                            setUiEffect(ShowFinishScreenUiEffect)
                        },
                        {
                            // On failure isSurveyDone goes back to false, so the next valid press
                            // sends the survey again instead of finishing.
                            setUiStateScoped { copy(isSurveyDone = false) }
                            setUiEffect(UiEffect.ErrorToast.general())
                        }
                    )
                }
            }
            SurveyUiAction.ActionButtonClicked -> {
                provideUiState { uiState ->
                    val validationErrorMessageRes = surveyUseCase.validateSurveyAnswers(uiState.surveyAnswers)

                    if (validationErrorMessageRes != null) {
                        setUiEffect(UiEffect.ErrorWithText(validationErrorMessageRes))
                    } else {
                        // A finished survey closes without sending again. Otherwise isSurveyDone is
                        // set before SendSurvey is dispatched, and a failed send clears it again.
                        if (uiState.isSurveyDone) {
                            setUiEffect(FinishUiEffect)
                        } else {
                            setUiStateScoped { copy(isSurveyDone = true) }
                            dispatch(SurveyUiAction.SendSurvey)
                        }
                    }
                }
            }
            // Postponing calls postponeSurvey and cancelling calls setSurveyShowed. Both then emit
            // FinishUiEffect without sending any answers.
            SurveyUiAction.PostponeSurvey -> {
                provideUiState { uiState ->
                    surveyUseCase.postponeSurvey(uiState.survey)

                    setUiEffect(FinishUiEffect)
                }
            }
            SurveyUiAction.OnCancelButtonClick -> {
                provideUiState { uiState ->
                    surveyUseCase.setSurveyShowed(uiState.survey)

                    setUiEffect(FinishUiEffect)
                }
            }
        }
    }

    /**
     * A null screen, for example from a survey with no screens, gives an empty map. Otherwise only
     * required components get an entry, each starting as (true, ""), so required labels are in the
     * map before any input arrives. The linked map keeps the entries in component order.
     */
    private fun createMapWithRequiredFields(screen: Survey.Screen?): Map<String, Pair<Boolean, String>> {
        if (screen == null) {
            return emptyMap()
        }

        val hashMap = linkedMapOf<String, Pair<Boolean, String>>()

        for (surveyComponent in screen.components) {
            if (surveyComponent.required) {
                hashMap[surveyComponent.label] = Pair(true, "")
            }
        }

        return hashMap
    }

    /**
     * Keeps any existing required flag and replaces only the text, while a label not yet in the
     * map is stored as not required. For example, a required "q1" at (true, "") becomes (true,
     * "yes"), and a new "comment" becomes (false, "hi").
     */
    private fun updateAnswers(label: String, answer: String) = setUiStateScoped {
        val map = surveyAnswers.toMutableMap()

        val isRequired = map[label]?.first ?: false

        map[label] = Pair(isRequired, answer)

        copy(surveyAnswers = map.toMap())
    }

    fun observeInput(editText: EditText, editTextLabel: String) {
        observeEditText(editText) { updateAnswers(editTextLabel, it) }
    }

    fun observeRadioButton(radioButton: RadioButton, groupLabel: String, radioButtonLabel: String) {
        // Only a change to checked stores an answer, using the button's label as the group's
        // value. Unchecking stores nothing.
        observeCompound(radioButton) { if (it) updateAnswers(groupLabel, radioButtonLabel) }
    }

    fun observeCheckbox(checkBox: CheckBox, groupLabel: String, checkBoxLabel: String) {
        // The checked box's label replaces the whole group answer, so after two boxes are checked
        // only the later one is kept, and unchecking a box does not remove its answer.
        observeCompound(checkBox) { if (it) updateAnswers(groupLabel, checkBoxLabel) }
    }

    fun onRatingSelected(numberOfStars: Int, label: String) {
        // The star count is stored as text, so 4 stars is saved as "4" under the given label.
        updateAnswers(label, numberOfStars.toString())
    }
}
