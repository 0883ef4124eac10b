/*
 * Builds a WidgetLanguage from the widget settings' lang code, using that code as the key into
 * WidgetConstants' language table.
 */
package com.zenlalin.android.core.mapper.generalsettings

import com.zenlalin.android.common.data.WidgetConstants
import com.zenlalin.android.core.data.generalsettings.WidgetLanguage
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse
import javax.inject.Inject

class WidgetSettingsResponseToWidgetLanguageMapper @Inject constructor() :
    Mapper<WidgetSettingsResponse, WidgetLanguage> {

    override fun map(input: WidgetSettingsResponse): WidgetLanguage {
        // The raw lang code is also kept as the second value, and the last two arguments are
        // always null and false.
        return WidgetLanguage(
            WidgetConstants.getWIDGET_LANGUAGES()[input.lang], input.lang, null, false
        )
    }
}
