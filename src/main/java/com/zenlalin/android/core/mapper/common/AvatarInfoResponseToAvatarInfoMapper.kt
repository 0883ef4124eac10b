/*
 * Converts a web-service avatar response into the core AvatarInfo model with a direct
 * field-by-field copy.
 */
package com.zenlalin.android.core.mapper.common

import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.common.AvatarInfoResponse
import javax.inject.Inject

class AvatarInfoResponseToAvatarInfoMapper @Inject constructor() :
    Mapper<AvatarInfoResponse, AvatarInfo> {
    override fun map(
        input: AvatarInfoResponse
    ): AvatarInfo {
        return AvatarInfo(
            initials = input.initials,
            color = AvatarInfo.AvatarColor(input.color.text, input.color.bg)
        )
    }
}
