/*
 * Loads survey descriptions from remote config and posts survey answers to a web service.
 * getSurveys fetches and activates the config, reads the "mobile_surveys" string and maps it into
 * descriptions through DataMapperFacade; errors go to the emitter through cancelTask. sendSurvey
 * builds one request per answer, authorised with the bearer token from RestFastStorage, and
 * combines the resulting Completables with executeInParallel.
 */
package com.zenlalin.android.core.repository.survey

import com.zenlalin.android.core.mapper.*
import com.zenlalin.android.core.data.survey.Survey
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.util.extensions.executeInParallel
import com.zenlalin.android.firebase.domain.FirebaseRemoteConfigProvider
import com.zenlalin.android.firebase.util.cancelTask
import com.zenlalin.android.webservice.rest.api.SurveyWebService
import com.zenlalin.android.webservice.rest.data.request.survey.SurveyRequest
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SurveyRepository @Inject constructor(
    private val fastStorage: RestFastStorage,
    private val remoteConfigProvider: FirebaseRemoteConfigProvider,
    private val dataMapperFacade: DataMapperFacade,
    private val surveyWebService: SurveyWebService
) : ISurveyRepository {
    override fun getSurveys(): Single<List<Survey.Description>> {
        // Wraps the callback-based config task in a Single, which is completed only from the
        // listeners below.
        return Single.create { source ->
            val config = remoteConfigProvider.provideRemoteConfig()
            config
                .fetchAndActivate()
                .addOnCompleteListener { task->
                try {
                    if (task.isSuccessful) {
                        val surveysString = config.getString("mobile_surveys")
                        // An empty config value yields an empty list without calling the mapper.
                        source.onSuccess(
                            if (surveysString.isEmpty()) {
                                emptyList()
                            } else {
                                dataMapperFacade.getSurveysResponseToSurveyListMapper()
                                    .map(surveysString)
                            }
                        )
                    } else {
                        source.cancelTask(IllegalArgumentException("Remote config task was not successful"))
                    }
                } catch (e: Exception) {
                    // Catches mapping errors so they reach the subscriber instead of escaping the
                    // listener.
                    source.cancelTask(e)
                }
            }.addOnFailureListener {
                source.cancelTask(it)
            }
        }
    }

    override fun sendSurvey(surveyLabel: String, surveyAnswers: Map<String, String>): Completable {
        // Each map entry becomes its own request, so three answers mean three posts, and an empty
        // map gives an empty list of Completables.
        return surveyAnswers.map { (questionLabel, questionAnswer) ->
            // "dev-tools" answers are sent under the "conversation-flow" label
            val finalLabel = if (surveyLabel == "dev-tools") "conversation-flow" else surveyLabel
            // The question label becomes the main choice key with empty text, and the answer
            // travels as the comment.
            val request = SurveyRequest(
                name = SurveyRequest.Name(key = finalLabel, text = finalLabel),
                mainChoice = SurveyRequest.MainChoice(key = questionLabel, text = ""),
                comment = questionAnswer
            )
            surveyWebService.postSurveyAnswer(
                authToken = fastStorage.bearerAccessToken,
                request = request
            )
        }.executeInParallel()
    }

}
