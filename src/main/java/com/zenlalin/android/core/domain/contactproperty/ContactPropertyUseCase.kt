/*
 * Reads contact properties from the repository and builds the choice list for a leadgen question.
 * fetchAndPersist downloads the properties and saves them. When forceRemote is true, the sorted
 * non-archived read waits for that save. provideAvailableProperties builds on the local read.
 */
package com.zenlalin.android.core.domain.contactproperty

import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.repository.contactproperty.IContactPropertyRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class ContactPropertyUseCase @Inject constructor(
    private val contactPropertyRepository: IContactPropertyRepository
) {

    /**
     * A failed fetch or save ends the Completable with that error, and nothing is saved if the
     * fetch fails.
     */
    fun fetchAndPersist(): Completable {
        return contactPropertyRepository
            .getContactPropertiesRemote()
            .flatMapCompletable { contactPropertyRepository.saveContactProperties(it) }
    }

    fun getNonArchivedContactPropertiesSortedByName(forceRemote: Boolean = false): Single<List<ContactProperty>> {
        return if (forceRemote) {
            // andThen subscribes to the local read only after the save completes, so the list
            // reflects the fresh data.
            fetchAndPersist().andThen(contactPropertyRepository.getNonArchivedContactPropertiesSortedByName())
        } else {
            contactPropertyRepository.getNonArchivedContactPropertiesSortedByName()
        }
    }

    fun getContactPropertyFlowable(): Flowable<List<ContactProperty>> =
        contactPropertyRepository.getContactPropertyFlowable()

    fun getAllProperties(): Single<List<ContactProperty>> = contactPropertyRepository.getAllProperties()

    /**
     * The non-archived properties a leadgen question may ask for: those not already asked by
     * another question of the node (the edited question's own property stays available), each
     * paired with whether it is the one selected now.
     */
    fun provideAvailableProperties(
        type: ChatbotNode.Action.LeadgenProperty.Type,
        actions: List<ChatbotNode.Action>,
        selectedType: ChatbotNode.Action.LeadgenProperty.Type,
    ): Single<Map<ContactProperty, Boolean>> {
        // Null when the edited question does not target a contact property; then no key is exempt
        // from usedKeys.
        val ownKey = (type as? ChatbotNode.Action.LeadgenProperty.Type.ContactProperty)?.contactProperty?.key
        val selectedKey = (selectedType as? ChatbotNode.Action.LeadgenProperty.Type.ContactProperty)?.contactProperty?.key
        // Example: the node asks for "email" and "phone", and the edited question owns "email".
        // usedKeys is then ["phone"], so "email" is still offered, and it maps to true if it is
        // also the selected key.
        val usedKeys = actions.filterIsInstance<ChatbotNode.Action.LeadgenProperty>()
            .mapNotNull { (it.type as? ChatbotNode.Action.LeadgenProperty.Type.ContactProperty)?.contactProperty?.key }
            .filter { it != ownKey }
        // forceRemote keeps its default of false here, so this always reads local data.
        return getNonArchivedContactPropertiesSortedByName().map { properties ->
            properties.filter { it.key !in usedKeys }.associateWith { it.key == selectedKey }
        }
    }
}
