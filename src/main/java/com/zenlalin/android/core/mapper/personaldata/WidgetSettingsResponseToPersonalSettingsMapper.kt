/*
 * Converts the widget settings response into PersonalDataSettings, copying the privacy notice URL
 * and its enabled and check-required flags unchanged.
 */
package com.zenlalin.android.core.mapper.personaldata

import com.zenlalin.android.core.data.personaldata.PersonalDataSettings
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse

import javax.inject.Inject

class WidgetSettingsResponseToPersonalSettingsMapper @Inject constructor() :
    Mapper<WidgetSettingsResponse, PersonalDataSettings> {

    override fun map(input: WidgetSettingsResponse): PersonalDataSettings {
        return with(input) {
            // Arguments are positional, so their order must match the PersonalDataSettings
            // constructor.
            PersonalDataSettings(privacyNoticeUrl, privacyNoticeEnabled, privacyNoticeCheckRequired)
        }
    }
}
