/*
 * Builds the app's Visitor model from a visitor response, mostly copying fields one to one under
 * new names. For example, group becomes groupId, and the loc-prefixed fields become ipAddress,
 * countryCode, country and city. The avatar goes to the shared avatar mapper, each visited path
 * goes to VisitorPageResponseToVisitorPageMapper, and the variables go through the
 * toVisitorAdditionalInfo extension.
 */
package com.zenlalin.android.core.mapper.visitor

import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.core.mapper.common.AvatarInfoResponseToAvatarInfoMapper
import com.zenlalin.android.core.util.extensions.toVisitorAdditionalInfo
import com.zenlalin.android.webservice.rest.data.response.visitor.VisitorResponse

import javax.inject.Inject

class VisitorResponseToVisitorMapper @Inject constructor(
    private val visitorPageMapper: VisitorPageResponseToVisitorPageMapper,
    private val avatarMapper: AvatarInfoResponseToAvatarInfoMapper
) : Mapper<VisitorResponse, Visitor> {

    /**
     * pageUrl falls back to widgetPage when pageUrl is null. A null paths list stays null rather
     * than becoming empty, and avatar is passed to the avatar mapper without a null check.
     */
    override fun map(input: VisitorResponse): Visitor {
        return with(input) {
            Visitor(
                id = id,
                contactId = contactId,
                chatId = chatId,
                name = name,
                groupId = group,
                email = email,
                ipAddress = locIp,
                countryCode = locCode,
                country = locCountry,
                city = locCity,
                domain = domain,
                referer = referer,
                pageTitle = pageTitle,
                pageUrl = pageUrl ?: widgetPage,
                platform = platform,
                browser = browser,
                browserVersion = browserVersion,
                userAgent = userAgent,
                servedBy = servedBy,
                status = status,
                chatsCount = chatsCount,
                visitsCount = visitsCount,
                bannedAt = bannedAt,
                additionalInfo = variables.toVisitorAdditionalInfo(),
                avatarInfo = avatarMapper.map(avatar),
                paths = paths?.map(visitorPageMapper::map),
                connectedAt = connectedAt
            )
        }
    }


}
