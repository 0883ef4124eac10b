/*
 * Converts a widget settings response into personal data settings by delegating to the shared
 * mapper facade.
 */
package com.zenlalin.android.core.repository.settings

import com.zenlalin.android.core.data.personaldata.PersonalDataSettings
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse

/**
 * Implementing the function type lets an instance be passed wherever a function from response to
 * settings is expected.
 */
internal class PersonalDataSettingsMapFunction(private val dataMapperFacade: DataMapperFacade) :
        (WidgetSettingsResponse) -> PersonalDataSettings {

    override fun invoke(response: WidgetSettingsResponse): PersonalDataSettings {
        return dataMapperFacade.map(response)
    }

}
