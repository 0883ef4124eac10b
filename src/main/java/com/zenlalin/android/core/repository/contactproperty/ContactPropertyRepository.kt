/*
 * Connects the contact-property web service to the local DAO, and uses the mapper facade to
 * convert between response, domain and entity forms. Reads come either from the database, as
 * Single or Flowable streams, or from the server. Server calls use the bearer token read from fast
 * storage at call time. Writes go to the server first. Create and update then save the property
 * the server returns, and delete marks the local row archived only after the remote delete
 * completes.
 */
package com.zenlalin.android.core.repository.contactproperty

import com.zenlalin.android.core.mapper.*
import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.mapper.forLists
import com.zenlalin.android.database.dao.ContactPropertyDao
import com.zenlalin.android.database.entity.ContactPropertyEntity
import com.zenlalin.android.webservice.rest.api.ContactPropertyWebService
import com.zenlalin.android.webservice.rest.data.request.contactproperty.ContactPropertyPatchRequest
import com.zenlalin.android.webservice.rest.data.request.contactproperty.ContactPropertyPostRequest
import com.zenlalin.android.webservice.rest.data.response.contactproperty.ContactPropertyResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class ContactPropertyRepository @Inject constructor(
    private val restFastStorage: RestFastStorage,
    private val contactPropertyWebService: ContactPropertyWebService,
    private val contactPropertyDao: ContactPropertyDao,
    private val mapperFacade: DataMapperFacade
) : IContactPropertyRepository {

    /**
     * The fetched list is not written to the database here; saveContactProperties is a separate
     * step.
     */
    override fun getContactPropertiesRemote(): Single<List<ContactProperty>> =
        contactPropertyWebService
            .getContactProperties(restFastStorage.bearerAccessToken)
            .map {
                // forLists() turns the single-item mapper into a function over lists, which is
                // applied at once to the response list.
                mapperFacade.getContactPropertyResponseToContactProperty().forLists()(it)
            }

    override fun getNonArchivedContactPropertiesSortedByName(): Single<List<ContactProperty>> {
        return contactPropertyDao.getNonArchivedContactPropertiesSortedByName()
            .map { mapperFacade.getContactPropertyEntityToContactProperty().forLists()(it) }
    }

    override fun getAllProperties(): Single<List<ContactProperty>> {
        return contactPropertyDao.getAllProperties()
            .map { mapperFacade.getContactPropertyEntityToContactProperty().forLists()(it) }
    }

    /**
     * Unlike the Single reads, this remaps and re-emits every time the DAO's Flowable emits.
     */
    override fun getContactPropertyFlowable(): Flowable<List<ContactProperty>> {
        return contactPropertyDao.getContactPropertyFlowable()
            .map { mapperFacade.getContactPropertyEntityToContactProperty().forLists()(it) }
    }

    override fun saveContactProperties(properties: List<ContactProperty>): Completable {
        return contactPropertyDao.saveContactProperties(
            mapperFacade.getContactPropertyToContactPropertyEntity().forLists()(properties)
        )
    }

    /**
     * ContactPropertyPostRequest takes the key before the name, so the arguments are passed in a
     * different order from this method's parameters.
     */
    override fun createProperty(name: String, key: String, type: String): Completable {
        return contactPropertyWebService.postContactProperty(
            restFastStorage.bearerAccessToken,
            ContactPropertyPostRequest(key, name, type)
        ).handleContactPropertyUpdate()
    }

    override fun updateProperty(id: String, name: String): Completable {
        return contactPropertyWebService.patchContactProperty(
            restFastStorage.bearerAccessToken,
            id,
            ContactPropertyPatchRequest(name)
        ).handleContactPropertyUpdate()
    }

    // Maps the server response to a domain property and stores it locally.
    private fun Single<ContactPropertyResponse>.handleContactPropertyUpdate(): Completable {
        // The save runs only after a successful response; a request error skips the save and
        // reaches the caller.
        return this.flatMapCompletable {
            // The conversion goes through the domain model, from response to domain to entity, so
            // the stored row matches what the other mappers produce.
            val contactProperty = mapperFacade.map<ContactPropertyResponse, ContactProperty>(it)
            val entity = mapperFacade.map<ContactProperty, ContactPropertyEntity>(contactProperty)
            contactPropertyDao.saveContactProperty(entity)
        }
    }

    override fun deleteProperty(id: String): Completable {
        return contactPropertyWebService.deleteContactProperty(
            restFastStorage.bearerAccessToken,
            id
        ).andThen(contactPropertyDao.updatePropertyAsArchived(id))
    }

    /**
     * This affects local rows only; nothing is sent to the server.
     */
    override fun clearContactProperties(): Completable {
        return contactPropertyDao.deleteAll()
    }
}
