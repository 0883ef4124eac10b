/*
 * Combines widget settings from the server with translations already loaded by the caller to build
 * the data for the chat button.
 */
package com.zenlalin.android.core.mapper.chatbutton

import android.graphics.Color
import com.zenlalin.android.common.data.WidgetTranslatesContract
import com.zenlalin.android.core.data.chatbutton.ChatButtonData
import com.zenlalin.android.core.data.chatbutton.ChatButtonStyle
import com.zenlalin.android.core.mapper.MapperWithParam
import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse
import javax.inject.Inject

class WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper @Inject constructor() :
    MapperWithParam<WidgetSettingsResponse, ChatButtonData, WidgetTranslatesContract> {

    /**
     * Color.parseColor turns a string such as "#FF0000" into the int 0xFFFF0000. It throws
     * IllegalArgumentException for a format it cannot read, so a bad color string fails the whole
     * map call.
     */
    override fun map(
        input: WidgetSettingsResponse,
        param: WidgetTranslatesContract
    ) = ChatButtonData(
        color = Color.parseColor(input.color),
        lang = input.lang,
        translates = param,
        type = ChatButtonStyle.fromKey(input.buttonStyle)
    )
}
