/*
 * Derives a key from a property name and passes create, update and delete calls for contact
 * properties to the repository.
 */
package com.zenlalin.android.core.domain.contactproperty

import com.zenlalin.android.core.data.contact.ContactPropertyType
import com.zenlalin.android.core.repository.contactproperty.IContactPropertyRepository
import io.reactivex.Completable
import java.text.Normalizer
import javax.inject.Inject

class ContactPropertyAddEditUseCase @Inject constructor(
    private val contactRepository: IContactPropertyRepository
) {

    /**
     * Accents are stripped before the last filter, so "Café Menu" becomes "cafe_menu" and not
     * "caf_menu". Anything else outside digits, underscore and a-z is dropped, so a name made only
     * of such characters gives an empty key.
     */
    fun transformKey(name: String): String = name
        .lowercase()
        .replace("\\s".toRegex(), "_")
        .withDiacritics()
        .replace("[^\\d_a-z]".toRegex(), "")

    /**
     * True when the key is empty or still equals the key derived from the name.
     */
    fun canGenerateKey(name: String, key: String): Boolean = transformKey(name) == key || key.isEmpty()

    fun createProperty(name: String, key: String, type: ContactPropertyType): Completable =
            contactRepository.createProperty(name, key, type.key)

    fun updateProperty(id: String, name: String): Completable =
            contactRepository.updateProperty(id, name)

    fun deleteProperty(id: String): Completable = contactRepository.deleteProperty(id)

    // Decomposes accented characters and strips the combining marks.
    private fun String.withDiacritics(): String = Normalizer
            .normalize(this, Normalizer.Form.NFD)
            .replace("[\\u0300-\\u036F]".toRegex(), "")
}
