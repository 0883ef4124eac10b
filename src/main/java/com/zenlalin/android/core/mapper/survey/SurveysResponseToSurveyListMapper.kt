/*
 * Turns a JSON string holding a "surveys" array into a list of Survey.Description models. Each
 * survey is read twice in step: Moshi parses it into SurveyDataResponse.Description for the
 * top-level fields and the component type keys, while the raw JSONObject is walked by the same
 * indexes so each component can be re-parsed with the adapter for its concrete type. Radio and
 * check components then have their options filled from the raw "options" array. A survey with an
 * unrecognised scope is left out, and a component that is unknown or fails to parse is dropped
 * without affecting its screen.
 */
package com.zenlalin.android.core.mapper.survey

import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.survey.Survey
import com.zenlalin.android.core.data.user.UserRole
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.firebase.data.SurveyDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * The adapters below are created lazily on first use and then reused by every later call to map on
 * the same instance.
 */
class SurveysResponseToSurveyListMapper @Inject constructor(
    private val moshi: Moshi
) : Mapper<String, List<Survey.Description>> {

    /**
     * Reads the whole survey, but its components are only used for their type key, since the
     * concrete fields come from the typed adapters.
     */
    private val surveyAdapter: JsonAdapter<SurveyDataResponse.Description> by lazy {
        moshi.adapter(SurveyDataResponse.Description::class.java)
    }

    private val titleAdapter: JsonAdapter<Survey.Component.Title> by lazy {
        moshi.adapter(Survey.Component.Title::class.java)
    }

    private val inputAdapter: JsonAdapter<Survey.Component.Input> by lazy {
        moshi.adapter(Survey.Component.Input::class.java)
    }

    private val ratingAdapter: JsonAdapter<Survey.Component.Rating> by lazy {
        moshi.adapter(Survey.Component.Rating::class.java)
    }

    private val radioAdapter: JsonAdapter<Survey.Component.Radio> by lazy {
        moshi.adapter(Survey.Component.Radio::class.java)
    }

    private val checkAdapter: JsonAdapter<Survey.Component.Check> by lazy {
        moshi.adapter(Survey.Component.Check::class.java)
    }

    private val optionsItemAdapter: JsonAdapter<Survey.Component.OptionsItem> by lazy {
        moshi.adapter(Survey.Component.OptionsItem::class.java)
    }

    /**
     * Invalid JSON or a missing "surveys" key throws JSONException out of map, and a survey for
     * which fromJson returns null is skipped without an error.
     */
    override fun map(input: String): List<Survey.Description> =
        JSONObject(input).getJSONArray("surveys").run {
            val listOfSurveys = mutableListOf<Survey.Description>()

            for (i in 0 until length()) {
                val surveyJsonObject = getJSONObject(i)

                surveyAdapter.fromJson(surveyJsonObject.toString())?.let {
                    listOfSurveys.add(
                        Survey.Description(
                            version = it.version,
                            label = it.label,
                            trigger = Survey.Trigger(
                                languages = it.trigger.languages.orEmpty(),
                                dateFrom = it.trigger.dateFrom,
                                dateTo = it.trigger.dateTo,
                                timeFrom = it.trigger.timeFrom,
                                timeTo = it.trigger.timeTo,
                                // A survey with an unknown scope is skipped entirely
                                scopes = try {
                                    // For example, with scopes ["a", "b"] where "b" matches no
                                    // Survey.Scopes key, error throws, the catch runs continue,
                                    // and the loop moves to the next index without adding this
                                    // survey.
                                    it.trigger.scopes.map { scope ->
                                        Survey.Scopes.values().firstOrNull { type ->
                                            type.key == scope
                                        } ?: error("Enum with key: $scope not found")
                                    }
                                } catch (e: Exception) {
                                    continue
                                },
                                user = Survey.TriggerUser(
                                    packages = it.trigger.user?.packages?.map {
                                        // Here it is the package string, which shadows the outer
                                        // response.
                                        SubscriptionPackageType.fromString(it)
                                    } ?: emptyList(),
                                    role = it.trigger.user?.role?.let {
                                        UserRole.fromKey(it)
                                    },
                                    usesInAppPayments = it.trigger.user?.usesInAppPayments
                                        ?: false,
                                    featureFlags = it.trigger.user?.featureFlags
                                        ?: emptyList()
                                )
                            ),
                            screens = mapScreens(it, surveyJsonObject)
                        )
                    )
                }
            }
            // Because run is inline, this returns from map itself with the collected list.
            return listOfSurveys
        }

    /**
     * Relies on the parsed screens and the raw "screens" array having the same order, because
     * index i of one is paired with index i of the other. A raw array that is shorter throws
     * JSONException here, outside any try, and that exception escapes map.
     */
    private fun mapScreens(
        surveyResponse: SurveyDataResponse.Description,
        surveyJsonObject: JSONObject
    ) = surveyJsonObject.getJSONArray("screens").run {
        surveyResponse.screens.mapIndexed { screeIndex, screen ->
            val screenJsonObject = getJSONObject(screeIndex)
            val componentsJsonArray = screenJsonObject.getJSONArray("components")
            Survey.Screen(
                title = screen.title,
                description = screen.description,
                button = screen.button,
                components = screen.components.mapIndexedNotNull { componentIndex, component ->
                    val componentJsonObject = componentsJsonArray.getJSONObject(componentIndex)
                    val componentJson = componentJsonObject.toString()
                    try {
                        // An unknown type key throws here and ends up in the catch below, so
                        // mapIndexedNotNull drops the component.
                        val componentType = Survey.ComponentType.values().firstOrNull {
                            it.key == component.type
                        } ?: error("Enum with key: ${component.type} not found")

                        when (componentType) {
                            Survey.ComponentType.TITLE -> {
                                titleAdapter.fromJson(componentJson)
                            }
                            Survey.ComponentType.INPUT -> {
                                inputAdapter.fromJson(componentJson)
                            }
                            Survey.ComponentType.RATING -> {
                                // A rating is always marked required, whatever value the JSON
                                // gives.
                                ratingAdapter.fromJson(componentJson)?.copy(required = true)
                            }
                            Survey.ComponentType.OPTIONS -> {
                                // A component of type OPTIONS is never emitted, because returning
                                // null drops it.
                                null
                            }
                            Survey.ComponentType.RADIO -> {
                                // options is assigned on the parsed object after parsing,
                                // replacing whatever the adapter produced. If the object has no
                                // "options" array, getOptions throws and the catch drops the
                                // component.
                                radioAdapter.fromJson(componentJson)?.apply {
                                    options = componentJsonObject.getOptions()
                                }
                            }
                            Survey.ComponentType.CHECK -> {
                                checkAdapter.fromJson(componentJson)?.apply {
                                    options = componentJsonObject.getOptions()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
            )
        }
    }

    /**
     * Each entry of "options" is parsed on its own, and an entry for which fromJson returns null
     * is skipped. Malformed JSON in an entry throws to the caller's try.
     */
    private fun JSONObject.getOptions() =
        mutableListOf<Survey.Component.OptionsItem>().apply {
            getJSONArray("options").run {
                for (optionIndex in 0 until length()) {
                    optionsItemAdapter.fromJson(get(optionIndex).toString())?.let {
                        add(it)
                    }
                }
            }
        }
}
