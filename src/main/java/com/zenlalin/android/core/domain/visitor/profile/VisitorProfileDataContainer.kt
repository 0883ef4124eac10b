/*
 * Holds the profile state of one visitor for a view model: its ids, status, extra info, selected
 * tags as the container's data, and filled contact properties published through LiveData. The init
 * block subscribes on the io scheduler to the full tag and contact property catalogues, which
 * later resolve tag keys and supply the name and type of new properties. setVisitorData loads a
 * snapshot, and the update and tag methods then apply live changes routed in by the event
 * listener. dump clears both subscriptions.
 */
package com.zenlalin.android.core.domain.visitor.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact
import com.zenlalin.android.core.data.contact.info.VisitorAdditionalInfo
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.domain.common.DataContainer
import com.zenlalin.android.core.domain.contactproperty.ContactPropertyUseCase
import com.zenlalin.android.core.domain.tag.TagUseCase
import com.zenlalin.android.core.domain.tag.mapKeyToTag
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorUpdateEvent

import dagger.hilt.android.scopes.ViewModelScoped

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

@ViewModelScoped
class VisitorProfileDataContainer @Inject constructor(
    private val contactPropertyUseCase: ContactPropertyUseCase,
    private val tagUseCase: TagUseCase
) : DataContainer<List<Tag>>(emptyList()) {

    /**
     * The event listener compares incoming events against visitorId and contactId. Both stay null
     * until setVisitorData runs.
     */
    var visitorId: String? = null
    var contactId: String? = null
    var status: String? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each emission from the init subscriptions replaces these catalogues wholesale. Until the
     * first emission they are empty, so tag keys resolve to nothing and new properties are
     * skipped.
     */
    private var allTags: List<Tag> = emptyList()
    private var allContactProperties: List<ContactProperty> = emptyList()

    var visitorAdditionalInfo: List<VisitorAdditionalInfo> = emptyList()

    private val _contactPropertiesLiveData = MutableLiveData<List<ContactPropertyInContact>>(emptyList())
    val contactPropertiesLiveData: LiveData<List<ContactPropertyInContact>> = _contactPropertiesLiveData

    /**
     * This is a working copy kept apart from the LiveData because postValue delivers later on the
     * main thread, so reading the LiveData back could return a stale list. It is volatile so that
     * writes are seen across threads.
     */
    @Volatile
    private var latestContactProperties: List<ContactPropertyInContact> = emptyList()

    init {
        contactPropertyUseCase.getContactPropertyFlowable()
            .subscribeOn(Schedulers.io())
            .subscribe({ allContactProperties = it }, Timber::e)
            .disposeWith(compositeDisposable)
        tagUseCase.getTagsFlowable()
            .subscribeOn(Schedulers.io())
            .subscribe({ allTags = it }, Timber::e)
            .disposeWith(compositeDisposable)
    }

    fun setVisitorData(
        visitorId: String?,
        contactId: String?,
        status: String?,
        selectedTagKeys: List<String>,
        filledContactProperties: List<ContactPropertyInContact>,
        visitorAdditionalInfo: List<VisitorAdditionalInfo>,
    ) {
        this.visitorId = visitorId
        this.contactId = contactId
        this.status = status
        this.latestContactProperties = filledContactProperties
        this._contactPropertiesLiveData.postValue(filledContactProperties)
        this.visitorAdditionalInfo = visitorAdditionalInfo
        // Keys with no match in allTags are dropped, so the tag list can be shorter than
        // selectedTagKeys.
        this.data = selectedTagKeys.mapNotNull { allTags.mapKeyToTag(it) }
    }

    fun onContactUpdated(contactId: String?, changes: VisitorContactUpdatedEvent.Changes) {
        // contactId is replaced on every update, even when the changes carry neither status nor
        // properties.
        this.contactId = contactId

        if (changes.statusChanged) {
            this.status = changes.status
        }

        if (changes.propertiesChanged) {
            handlePropertyChanges(changes)
        }
    }

    /**
     * Applies each changed key in turn to a local copy and publishes once at the end. Example:
     * latest [a=1] and changes {a: 2, b: null, c: "x"}, with c known in allContactProperties, give
     * [a="2", c="x"]. Removing the absent b changes nothing.
     */
    private fun handlePropertyChanges(changes: VisitorContactUpdatedEvent.Changes) {
        var properties = latestContactProperties
        changes.properties.forEach { (key, value) ->
            val filledProperty = properties.find { it.key == key }
            when {
                filledProperty == null && value != null -> {
                    properties = addProperty(key, value, properties)
                }

                filledProperty != null && value != null -> {
                    properties = updateProperty(properties, key, value)
                }

                else -> {
                    properties = removeProperty(properties, key)
                }
            }
        }
        latestContactProperties = properties
        _contactPropertiesLiveData.postValue(properties)
    }

    private fun addProperty(
        key: String,
        value: Any,
        filledContactProperties: List<ContactPropertyInContact>
    ): List<ContactPropertyInContact> {
        // A key missing from the catalogue leaves the list unchanged, since name and type come
        // only from there. A new entry is appended at the end.
        val filledProperty = allContactProperties.find { it.key == key } ?: return filledContactProperties
        val newProperty = ContactPropertyInContact(
            key = key,
            name = filledProperty.name,
            value = value.toString(),
            type = filledProperty.type,
        )
        return filledContactProperties + listOf(newProperty)
    }

    private fun updateProperty(
        filledContactProperties: List<ContactPropertyInContact>,
        key: String,
        value: Any
    ): List<ContactPropertyInContact> {
        // Keeps the order, name and type of the matched entry and only swaps in the value as a
        // string.
        return filledContactProperties.map {
            if (key == it.key) {
                ContactPropertyInContact(
                    key = it.key,
                    name = it.name,
                    value = value.toString(),
                    type = it.type,
                )
            } else {
                it
            }
        }
    }

    private fun removeProperty(
        filledContactProperties: List<ContactPropertyInContact>,
        key: String,
    ): List<ContactPropertyInContact> {
        return filledContactProperties.filter { it.key != key }
    }

    fun onVisitorUpdated(changes: VisitorUpdateEvent.Changes) {
        if (changes.statusChanged) {
            this.status = changes.status
        }
    }

    fun addTag(key: String) {
        // An unknown key adds nothing, because listOfNotNull drops the null lookup.
        data = data + listOfNotNull(allTags.mapKeyToTag(key))
    }

    fun removeTag(key: String) {
        data = data.filter { it.key != key }
    }

    override fun dump() {
        super.dump()
        // clear disposes the catalogue subscriptions, so allTags and allContactProperties stop
        // following later emissions.
        compositeDisposable.clear()
    }
}
