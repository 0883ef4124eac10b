/*
 * Declares contact property operations: a remote fetch, create, rename and delete calls, and reads
 * both as one-off Singles and as a Flowable stream. saveContactProperties and
 * clearContactProperties write or empty the held list and return a Completable.
 */
package com.zenlalin.android.core.repository.contactproperty

import com.zenlalin.android.core.mapper.*
import com.zenlalin.android.core.data.contact.ContactProperty
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface IContactPropertyRepository {
    fun getContactPropertiesRemote(): Single<List<ContactProperty>>
    fun createProperty(name: String, key: String, type: String): Completable
    fun deleteProperty(id: String): Completable
    fun updateProperty(id: String, name: String): Completable
    fun getAllProperties(): Single<List<ContactProperty>>
    fun getNonArchivedContactPropertiesSortedByName(): Single<List<ContactProperty>>
    fun getContactPropertyFlowable(): Flowable<List<ContactProperty>>
    fun saveContactProperties(properties: List<ContactProperty>): Completable
    fun clearContactProperties(): Completable
}
