/*
 * Builds the authentication form settings from the widget settings response, combined with
 * translations the caller supplies. Most flags copy straight through, some under new names.
 */
package com.zenlalin.android.core.mapper.authForm

import android.graphics.Color
import com.zenlalin.android.common.data.WidgetTranslatesContract
import com.zenlalin.android.core.data.authform.AuthFormSettings
import com.zenlalin.android.core.mapper.MapperWithParam
import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse
import javax.inject.Inject

class WidgetSettingsResponseToAuthFormSettingsMapper @Inject constructor() :
    MapperWithParam<WidgetSettingsResponse, AuthFormSettings, WidgetTranslatesContract> {
    /**
     * Color.parseColor returns a packed ARGB Int and throws IllegalArgumentException for an
     * unrecognised colour string, so a bad colour fails the whole mapping. Several fields are
     * renamed: groupSelectEnabled becomes groupControl, requireLogin becomes showWhenOnline, and
     * the privacy notice flags become showNotice and requireConsent.
     */
    override fun map(input: WidgetSettingsResponse, param: WidgetTranslatesContract): AuthFormSettings =
        AuthFormSettings(
            lang = input.lang,
            color = Color.parseColor(input.color),
            translates = param,
            emailControl = input.emailControl,
            nameControl = input.nameControl,
            numberControl = input.numberControl,
            groupControl = input.groupSelectEnabled,
            showWhenOnline = input.requireLogin,
            showNotice = input.privacyNoticeEnabled,
            requireConsent = input.privacyNoticeCheckRequired

        )

}
