/*
 * Copies the auth form fields of a widget settings response into the app model. The only rename is
 * groupSelectEnabled to groupControl, which the request mapper reverses when settings are sent
 * back.
 */
package cz.evlera.zenlalin.android.mapper.settings

import cz.evlera.zenlalin.android.data.settings.authform.AuthFormSettings
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.settings.WidgetSettingsResponse
import javax.inject.Inject

class WidgetSettingsResponseToAuthFormSettingsMapper @Inject constructor() : Mapper<WidgetSettingsResponse, AuthFormSettings> {
    override fun map(input: WidgetSettingsResponse): AuthFormSettings {
        return AuthFormSettings(
            emailControl = input.emailControl,
            nameControl = input.nameControl,
            numberControl = input.numberControl,
            groupControl = input.groupSelectEnabled,
            privacyNoticeUrl = input.privacyNoticeUrl,
            privacyNoticeEnabled = input.privacyNoticeEnabled,
            privacyNoticeCheckRequired = input.privacyNoticeCheckRequired,
            requireLogin = input.requireLogin
        )
    }
}
