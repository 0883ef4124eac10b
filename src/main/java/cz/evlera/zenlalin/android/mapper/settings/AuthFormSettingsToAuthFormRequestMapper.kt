/*
 * Copies auth form settings field by field into the request body. The only rename is groupControl
 * to groupSelectEnabled, which is the reverse of the widget settings mapper in this package.
 */
package cz.evlera.zenlalin.android.mapper.settings

import cz.evlera.zenlalin.android.data.settings.authform.AuthFormSettings
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.request.settings.AuthFormSettingsRequest
import javax.inject.Inject

class AuthFormSettingsToAuthFormRequestMapper @Inject constructor() : Mapper<AuthFormSettings, AuthFormSettingsRequest> {
    override fun map(input: AuthFormSettings): AuthFormSettingsRequest {
        return AuthFormSettingsRequest(
            emailControl = input.emailControl,
            nameControl = input.nameControl,
            numberControl = input.numberControl,
            privacyNoticeUrl = input.privacyNoticeUrl,
            privacyNoticeEnabled = input.privacyNoticeEnabled,
            privacyNoticeCheckRequired = input.privacyNoticeCheckRequired,
            requireLogin = input.requireLogin,
            groupSelectEnabled = input.groupControl
        )
    }
}
