/*
 * Builds a widget timezone from a response, passing name then text by position. A null name or
 * text becomes an empty string.
 */
package cz.evlera.zenlalin.android.mapper.settings

import cz.evlera.zenlalin.android.data.settings.WidgetTimezone
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.settings.WidgetTimezoneResponse
import javax.inject.Inject

class WidgetTimezoneResponseToWidgetTimezoneMapper @Inject constructor() : Mapper<WidgetTimezoneResponse, WidgetTimezone> {
    override fun map(input: WidgetTimezoneResponse): WidgetTimezone {
        return WidgetTimezone(
            input.name ?: "",
            input.text ?: ""
        )
    }
}
