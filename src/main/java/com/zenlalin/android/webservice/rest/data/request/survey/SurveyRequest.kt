/*
 * Carries a survey score as keyed choices, plus an optional free-text comment, for posting.
 */
package com.zenlalin.android.webservice.rest.data.request.survey

/**
 * Model for posting survey score.
 */
data class SurveyRequest(val name: Name, val mainChoice: MainChoice, val comment: String?) {

    data class Name(val key: String, val text: String)
    data class MainChoice(val key: String, val text: String)
}
