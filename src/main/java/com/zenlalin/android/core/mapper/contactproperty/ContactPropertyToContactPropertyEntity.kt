/*
 * Flattens a core ContactProperty into its database row. The type is stored as its string key so
 * that ContactPropertyEntityToContactProperty can resolve it back later.
 */
package com.zenlalin.android.core.mapper.contactproperty

import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.ContactPropertyEntity
import javax.inject.Inject

class ContactPropertyToContactPropertyEntity @Inject constructor() :
    Mapper<ContactProperty, ContactPropertyEntity> {
    override fun map(
        input: ContactProperty
    ): ContactPropertyEntity {
        return ContactPropertyEntity(
            id = input.id,
            name = input.name,
            key = input.key,
            type = input.type.key,
            isArchived = input.isArchived,
            createdAt = input.createdAt
        )
    }
}
