/*
 * Declares the survey operations: sending a labelled map of answers, and loading available survey
 * descriptions.
 */
package com.zenlalin.android.core.repository.survey

import com.zenlalin.android.core.data.survey.Survey
import io.reactivex.Completable
import io.reactivex.Single

interface ISurveyRepository {
    fun sendSurvey(surveyLabel: String, surveyAnswers: Map<String, String>): Completable
    fun getSurveys(): Single<List<Survey.Description>>
}
