/*
 * Turns a contact response into the app's Contact model. Absent tags become an empty list and an
 * absent GDPR flag becomes false. The raw property map is matched against a supplied list of known
 * property definitions, and the resulting properties are sorted by definition name. The avatar is
 * handed to the shared avatar mapper only when it is present.
 */
package com.zenlalin.android.core.mapper.visitor

import com.zenlalin.android.core.data.contact.Contact
import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact
import com.zenlalin.android.core.mapper.MapperWithParam
import com.zenlalin.android.core.mapper.common.AvatarInfoResponseToAvatarInfoMapper
import com.zenlalin.android.webservice.rest.data.response.visitor.ContactResponse

import javax.inject.Inject

class ContactResponseToContactMapper @Inject constructor(
    private val avatarInfoMapper: AvatarInfoResponseToAvatarInfoMapper
) : MapperWithParam<ContactResponse, Contact, List<ContactProperty>> {

    override fun map(input: ContactResponse, param: List<ContactProperty>): Contact {
        return with(input) {
            Contact(
                id = id,
                name = name,
                phone = phone,
                email = email,
                note = note,
                bannedAt = bannedAt,
                visitsCount = visitsCount,
                chatsCount = chatsCount,
                tags = tags.orEmpty(),
                gdprApproved = gdprApproved ?: false,
                properties = mapContactInfo(propertiesMap = properties, properties = param)
                    .sortedBy { it.name },
                avatarInfo = avatar?.let { avatarInfoMapper.map(it) }
            )
        }
    }

    private fun mapContactInfo(
        propertiesMap: Map<String, Any>?,
        properties: List<ContactProperty>
    ) = if (propertiesMap != null) {
        // An entry is kept only if its key matches a definition, with the first match used if keys
        // repeat, and mapNotNull drops unknown keys. Key, name and type come from the definition,
        // and only the value comes from the response.
        propertiesMap.entries.mapNotNull { property ->
            properties.firstOrNull { property.key == it.key }
                ?.let { validProperty ->
                    ContactPropertyInContact(
                        key = validProperty.key,
                        name = validProperty.name,
                        type = validProperty.type,
                        value = if (property.value is Double) {
                            (property.value as Double).toInt()
                        } else {
                            // A Double is truncated to Int before toString, so 3.0 becomes "3" and
                            // 2.7 becomes "2". Other values use their own toString.
                            property.value
                        }.toString()
                    )
                }
        }
    } else {
        // A null property map yields no properties instead of failing.
        listOf()
    }
}
