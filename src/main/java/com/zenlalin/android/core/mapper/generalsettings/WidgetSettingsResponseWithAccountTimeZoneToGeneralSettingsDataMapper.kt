/*
 * Combines widget settings with the account's time zone into GeneralSettingsData. The injected
 * WidgetSettingsResponseToWidgetLanguageMapper builds the language part, the rating flag is copied
 * from the response, and the time zone param is passed through as given.
 */
package com.zenlalin.android.core.mapper.generalsettings

import com.zenlalin.android.core.data.generalsettings.GeneralSettingsData
import com.zenlalin.android.core.data.user.AccountTimeZone
import com.zenlalin.android.core.mapper.MapperWithParam
import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse
import javax.inject.Inject

class WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper @Inject constructor(
    private val widgetSettingsResponseToWidgetLanguageMapper: WidgetSettingsResponseToWidgetLanguageMapper
) : MapperWithParam<WidgetSettingsResponse, GeneralSettingsData, AccountTimeZone> {

    override fun map(input: WidgetSettingsResponse, param: AccountTimeZone): GeneralSettingsData {
        return GeneralSettingsData(
            widgetSettingsResponseToWidgetLanguageMapper.map(input), input.ratingEnabled, param
        )
    }
}
