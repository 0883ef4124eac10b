package com.zenlalin.android.core.domain.contactproperty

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
     * Completes only after the remote list has been saved. A failed fetch skips the save.
     */
    fun fetchAndPersist(): Completable {
        return contactPropertyRepository
            .getContactPropertiesRemote()
            .flatMapCompletable { contactPropertyRepository.saveContactProperties(it) }
    }

    fun getNonArchivedContactPropertiesSortedByName(forceRemote: Boolean = false): Single<List<ContactProperty>> {
        return if (forceRemote) {
            // The local read runs only after the save completes, so it reflects fresh data. A
            // remote failure fails the whole Single, with no fallback to local data.
            fetchAndPersist().andThen(contactPropertyRepository.getNonArchivedContactPropertiesSortedByName())
        } else {
            contactPropertyRepository.getNonArchivedContactPropertiesSortedByName()
        }
    }

    fun getContactPropertyFlowable(): Flowable<List<ContactProperty>> =
        contactPropertyRepository.getContactPropertyFlowable()
}
