/*
 * Builds the editable property list for a contact and sends the edited values back.
 * getFillAbleContactProperties merges the contact's filled values into the non-archived
 * properties. updatePropertiesForContact converts each value's text to its declared type and
 * passes a key-to-value map to the visitor repository.
 */
package com.zenlalin.android.core.domain.contactproperty

import com.zenlalin.android.core.data.contact.ContactPropertyType
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact
import com.zenlalin.android.core.repository.contactproperty.IContactPropertyRepository
import com.zenlalin.android.core.repository.visitor.IVisitorRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FillContactPropertyUseCase @Inject constructor(
    private val contactPropertyRepository: IContactPropertyRepository,
    private val visitorRepository: IVisitorRepository
) {

    fun getFillAbleContactProperties(filledProperties: List<ContactPropertyInContact>): Single<List<ContactPropertyInContact>> {
        return contactPropertyRepository.getNonArchivedContactPropertiesSortedByName()
            .map { contactProperties ->
                contactProperties.map { property ->
                    filledProperties.find { it.key == property.key } ?: ContactPropertyInContact(
                        key = property.key, name = property.name, value = "", type = property.type
                    )
                }.sortedBy { it.name }
            }
    }

    fun updatePropertiesForContact(contactId: String, properties: List<ContactPropertyInContact>): Completable {
        // defer runs the conversion at subscription. A number toInt cannot parse, such as "1.5",
        // fails the Completable instead of throwing at call time.
        return Completable.defer {
        val data = properties.mapNotNull { field ->
            val value = when (field.value.isNullOrBlank()) {
                // Blank values become null but stay in the map, so their keys are still sent.
                true -> null
                false -> when (field.type) {
                    ContactPropertyType.TEXT -> field.value
                    ContactPropertyType.NUMBER -> field.value?.toInt()
                    // toBoolean is true only for "true", ignoring case; any other text becomes
                    // false.
                    ContactPropertyType.BOOLEAN -> field.value?.toBoolean()
                }
            }

            field.key to value
        }.toMap()

        visitorRepository.updateContactProperties(data, contactId)
        }
    }
}
