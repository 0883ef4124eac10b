/*
 * Turns a contact-property web response into the core ContactProperty. It works like the row-based
 * mapper, except that the archive flag comes from the response's archived field.
 */
package com.zenlalin.android.core.mapper.contactproperty

import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.data.contact.ContactPropertyType
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.contactproperty.ContactPropertyResponse
import javax.inject.Inject

class ContactPropertyResponseToContactProperty @Inject constructor(
) : Mapper<ContactPropertyResponse, ContactProperty> {
    override fun map(
        input: ContactPropertyResponse
    ): ContactProperty {
        return ContactProperty(
            id = input.id,
            key = input.key,
            name = input.name,
            createdAt = input.createdAt,
            type = ContactPropertyType.values().firstOrNull { input.type == it.key }
                ?: error("Enum with key: ${input.type} not found"),
            isArchived = input.archived
        )
    }
}
