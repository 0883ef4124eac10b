/*
 * Loads addons and renders addon sections through the web service, then maps each response through
 * the mapper facade. Every call reads the stored bearer token when the method is invoked, so a
 * token saved later does not reach a Single that was already built. Rendering a section and
 * validating a form both post to the same render-section endpoint. The only difference is whether
 * an action is attached, and which part of the mapped response is returned.
 */
package com.zenlalin.android.core.repository.addons

import com.zenlalin.android.core.data.addon.Addon
import com.zenlalin.android.core.data.addon.AddonComponent
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.mapper.forLists
import com.zenlalin.android.webservice.rest.api.AddonsWebService
import com.zenlalin.android.webservice.rest.data.request.addon.AddonRenderSectionRequest
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Single

import javax.inject.Inject

class AddonsRepository @Inject constructor(
    private val fastStorage: RestFastStorage,
    private val mapperFacade: DataMapperFacade,
    private val addonsWebService: AddonsWebService
) : IAddonsRepository {

    override fun getAddonsComponents(
        id: String,
        customActionId: String,
        inputValues: Map<String, String>,
        section: String,
        timeZone: String,
        lang: String
    ): Single<List<AddonComponent>> {
        // With a null action the request only asks for the section's components. The section name
        // is sent both as a path argument and as the context type.
        return addonsWebService.postAddonsRenderSection(
            authToken = fastStorage.bearerAccessToken,
            id = id,
            section = section,
            timeZone = timeZone,
            lang = lang,
            request = AddonRenderSectionRequest(
                context = AddonRenderSectionRequest.Context(
                    id = customActionId,
                    type = section,
                    data = inputValues
                ),
                action = null
            )
        ).map { response ->
            mapperFacade.addonsComponentResponseToAddonComponentsMapper.map(response).components
        }
    }

    override fun validateAddonComponentForm(
        id: String,
        customActionId: String,
        actionName: String,
        inputValues: Map<String, String>,
        section: String,
        timeZone: String,
        lang: String
    ): Single<Pair<Boolean, String?>> {
        // The same inputValues map is sent twice, as the context data and as the action value. The
        // server therefore sees the current form both as the context and as what is being
        // submitted under actionName.
        return addonsWebService.postAddonsRenderSection(
            authToken = fastStorage.bearerAccessToken,
            id = id,
            section = section,
            timeZone = timeZone,
            lang = lang,
            request = AddonRenderSectionRequest(
                context = AddonRenderSectionRequest.Context(
                    id = customActionId,
                    type = section,
                    data = inputValues
                ),
                action = AddonRenderSectionRequest.Action(
                    name = actionName,
                    value = inputValues
                )
            )
        ).map { response ->
            val mappedResponse =
                mapperFacade.addonsComponentResponseToAddonComponentsMapper.map(response)
            // The rendered components are dropped. Callers get only the success flag and the error
            // message, which may be null.
            mappedResponse.formSuccess to mappedResponse.formErrorMessage
        }
    }

    /**
     * The response is mapped with the list form of the addon mapper, so one Addon is produced for
     * each entry in the response.
     */
    override fun getAddons(timeZone: String, lang: String): Single<List<Addon>> {
        return addonsWebService.getAddons(
            authToken = fastStorage.bearerAccessToken,
            timeZone = timeZone,
            lang = lang
        ).map { response ->
            mapperFacade.addonsResponseToAddonMapper.forLists().invoke(response)
        }
    }
}
