/*
 * Maps a time zone entry from the settings response into an AccountTimeZone.
 */
package com.zenlalin.android.core.mapper.user

import com.zenlalin.android.core.data.user.AccountTimeZone
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.settings.TimeZoneResponse
import javax.inject.Inject

class TimeZoneResponseToAccountTimeZoneMapper @Inject constructor(
) : Mapper<TimeZoneResponse, AccountTimeZone> {

    override fun map(input: TimeZoneResponse): AccountTimeZone {
        return AccountTimeZone(
            name = input.name.orEmpty(),
            text = input.text.orEmpty(),
            isSelected = false
        )
    }

}
