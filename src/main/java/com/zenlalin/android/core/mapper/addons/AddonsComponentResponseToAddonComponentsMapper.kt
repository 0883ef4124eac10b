/*
 * Turns an HTTP response for an add-on screen into a flat list of UI components plus a form
 * outcome. map reads the body once as text, then parses it for the components, errors and events
 * arrays. All three arrays must be present, or JSONObject throws. Each component is dispatched on
 * its type key to a Moshi adapter, and form components are flattened recursively.
 */
package com.zenlalin.android.core.mapper.addons

import com.zenlalin.android.core.data.addon.AddonComponent
import com.zenlalin.android.core.data.addon.AddonComponentType
import com.zenlalin.android.core.mapper.Mapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class AddonsComponentResponseToAddonComponentsMapper @Inject constructor(
    private val moshi: Moshi
) : Mapper<Response<ResponseBody>, AddonComponentWrapper> {

    /**
     * Each adapter is created on first use and reused by later calls.
     */
    private val buttonAdapter: JsonAdapter<AddonComponent.Button> by lazy {
        moshi.adapter(AddonComponent.Button::class.java)
    }
    private val alertAdapter: JsonAdapter<AddonComponent.Alert> by lazy {
        moshi.adapter(AddonComponent.Alert::class.java)
    }
    private val titleAdapter: JsonAdapter<AddonComponent.Title> by lazy {
        moshi.adapter(AddonComponent.Title::class.java)
    }
    private val inputAdapter: JsonAdapter<AddonComponent.Input> by lazy {
        moshi.adapter(AddonComponent.Input::class.java)
    }


    override fun map(input: Response<ResponseBody>): AddonComponentWrapper {
        // A null body throws instead of producing an empty wrapper.
        val body = input.body() ?: throw IllegalArgumentException("Body was empty")
        // string() reads the whole body, so the text is kept and parsed again for each array.
        val responseBodyAsString = body.string()

        val mappedComponents = mapComponents(
            JSONObject(responseBodyAsString).getJSONArray(JSON_COMPONENTS)
        )
        val formErrorMessage = mapErrorMessage(
            JSONObject(responseBodyAsString).getJSONArray(JSON_ERRORS)
        )
        val formSuccessFlag = mapFormSuccess(
            JSONObject(responseBodyAsString).getJSONArray(JSON_EVENTS)
        )

        return AddonComponentWrapper(formSuccessFlag, formErrorMessage, mappedComponents)
    }

    /**
     * Keeps the components in array order. An unknown type key throws IllegalStateException and
     * aborts the whole mapping.
     */
    private fun mapComponents(componentsArray: JSONArray): List<AddonComponent> {
        return mutableListOf<AddonComponent>().apply {
            (0 until componentsArray.length()).forEach { index ->
                val jsonObject = componentsArray.getJSONObject(index)
                val typeKey = jsonObject.getString(JSON_TYPE)

                AddonComponentType.values()
                    .firstOrNull { it.key == typeKey }
                    ?.let { type ->
                        addAll(mapComponent(type, jsonObject))
                    }
                    ?: throw IllegalStateException("Enum with key: $typeKey not found")
            }
        }
    }

    /**
     * Leaf types yield at most one element, because listOfNotNull drops a null from fromJson. A
     * form yields its components followed by its buttons, so a form with two inputs and one button
     * gives input, input, button. Nested forms flatten the same way.
     */
    private fun mapComponent(type: AddonComponentType, componentJson: JSONObject): Collection<AddonComponent> {
        return when(type) {
            AddonComponentType.ALERT -> listOfNotNull(alertAdapter.fromJson(componentJson.toString()))
            AddonComponentType.TITLE -> listOfNotNull(titleAdapter.fromJson(componentJson.toString()))
            AddonComponentType.BUTTON -> listOfNotNull(buttonAdapter.fromJson(componentJson.toString()))
            AddonComponentType.INPUT -> listOfNotNull(inputAdapter.fromJson(componentJson.toString()))
            AddonComponentType.FORM -> {
                val components = mapComponents(
                    componentsArray = componentJson.getJSONArray(JSON_COMPONENTS)
                )
                val buttons = mapComponents(
                    componentsArray = componentJson.getJSONArray(JSON_COMPONENTS_BUTTONS)
                )
                components + buttons
            }
        }
    }

    /**
     * No events counts as success. Only the first event is read, and either form_success or
     * form_cancel makes the flag true.
     */
    private fun mapFormSuccess(eventsArray: JSONArray): Boolean {
        if (eventsArray.length() == 0) return true
        val name = eventsArray.getJSONObject(0).getString("name")
        return name == SUBMIT_FORM_SUCCESS || name == SUBMIT_FORM_CANCEL
    }

    /**
     * Only the first error's message is used, and an error object without a message key throws.
     */
    private fun mapErrorMessage(errorsArray: JSONArray): String? {
        if (errorsArray.length() == 0) return null
        return errorsArray.getJSONObject(0).getString("message")
    }

    companion object {
        private const val JSON_COMPONENTS = "components"
        private const val JSON_COMPONENTS_BUTTONS = "buttons"
        private const val JSON_ERRORS = "errors"
        private const val JSON_TYPE = "type"
        private const val JSON_EVENTS = "events"
        private const val SUBMIT_FORM_SUCCESS = "form_success"
        private const val SUBMIT_FORM_CANCEL = "form_cancel"
    }
}
