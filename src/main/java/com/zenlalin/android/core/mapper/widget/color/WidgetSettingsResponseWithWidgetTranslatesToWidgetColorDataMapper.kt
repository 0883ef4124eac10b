/*
 * Derives widget colour data from the widget settings, the translated texts and the current user.
 * Colour strings become Android colour ints through Color.parseColor, which throws
 * IllegalArgumentException on a string it cannot parse. For that reason color must be valid, while
 * an absent color2 simply stays null. The title is the online title for Online status and the
 * offline title for any other status, falling back to empty text.
 */
package com.zenlalin.android.core.mapper.widget.color

import android.graphics.Color

import com.zenlalin.android.common.data.WidgetConstants
import com.zenlalin.android.common.data.WidgetTranslatesContract
import com.zenlalin.android.core.data.agent.AgentStatus
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.data.widget.WidgetColorData
import com.zenlalin.android.core.mapper.MapperWithTwoParams
import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse

import javax.inject.Inject

class WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper @Inject constructor() :
    MapperWithTwoParams<
            WidgetSettingsResponse,
            WidgetTranslatesContract,
            User,
            WidgetColorData> {

    override fun map(
        input: WidgetSettingsResponse,
        firstParam: WidgetTranslatesContract,
        secondParam: User
    ): WidgetColorData {
        // Every palette entry from WidgetConstants is parsed on each call, so one bad entry fails
        // the whole mapping.
        return with(input) {
            WidgetColorData(
                color = Color.parseColor(color),
                color2 = color2?.let(Color::parseColor),
                isGradient = colorGradient,
                titleText = if (secondParam.status == AgentStatus.Online) {
                    firstParam.onlineTitle.orEmpty()
                } else {
                    firstParam.offlineTitle.orEmpty()
                },
                colors = WidgetConstants.getWIDGET_COLORS().map(Color::parseColor)
            )
        }
    }
}
