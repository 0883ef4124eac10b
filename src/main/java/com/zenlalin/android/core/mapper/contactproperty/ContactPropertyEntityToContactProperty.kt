/*
 * Turns a stored contact-property row into the core ContactProperty. Fields are copied directly,
 * and the stored type string is resolved back to a ContactPropertyType entry.
 */
package com.zenlalin.android.core.mapper.contactproperty

import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.data.contact.ContactPropertyType
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.ContactPropertyEntity
import javax.inject.Inject

class ContactPropertyEntityToContactProperty @Inject constructor() :
    Mapper<ContactPropertyEntity, ContactProperty> {
    override fun map(
        input: ContactPropertyEntity
    ): ContactProperty {
        return ContactProperty(
            id = input.id,
            key = input.key,
            name = input.name,
            createdAt = input.createdAt,
            type = ContactPropertyType.values().firstOrNull { input.type == it.key }
                ?: error("Enum with key: ${input.type} not found"),
            isArchived = input.isArchived
        )
    }
}
