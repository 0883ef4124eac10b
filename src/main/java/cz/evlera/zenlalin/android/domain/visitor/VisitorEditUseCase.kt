package cz.evlera.zenlalin.android.domain.visitor

import cz.evlera.zenlalin.android.repository.visitor.IVisitorRepository
import cz.evlera.zenlalin.android.webservice.rest.request.user.ContactUpdateRequest

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * UseCase is for updating visitors and their contacts
 */
class VisitorEditUseCase @Inject constructor(
        private val visitorRepository: IVisitorRepository,
        private val visitorContainer: VisitorContainer
) {

    /**
     * Update contact values with given id.
     * Either pass in contactId param or visitorId param, if needed, contactId is fetched from
     * visitor if visitorId parameter is used.
     */
    fun updateContact(
            visitorId: String?, contactId: String? = null,
            name: String? = null, phone: String? = null,
            email: String? = null, note: String? = null
    ): Single<Boolean> {
        // Empty strings become null, so a blank field is sent as null and not as "".
        val request = ContactUpdateRequest(
                name = name?.filledOrNull(), email = email?.filledOrNull(),
                note = note?.filledOrNull(), phone = phone?.filledOrNull()
        )

        return getContactId(contactId, visitorId)
                .flatMap { contactId ->
                    visitorRepository.updateContact(request, contactId)
                }
    }

    /**
     * An explicit contactId wins, and the visitor is looked up only when contactId is null. With
     * both ids null, the Single fails with IllegalArgumentException.
     */
    private fun getContactId(contactId: String?, visitorId: String?): Single<String> {
        val actualVisitorId = when {
            contactId != null -> Single.just(contactId) // we already have contact id
            visitorId != null -> visitorRepository // no contact id, get it from visitor
                    .identifyVisitor(visitorId)
                    .map { it.id }
            else -> Single.error(IllegalArgumentException("Cannot fetch visitor without id"))
        }
        return actualVisitorId
    }

    private fun String.filledOrNull() = if (isEmpty()) null else this

    /**
     * Set user contact to be blocked
     */
    fun setContactBlocked(contactId: String, isBlocked: Boolean): Completable {
        return if (isBlocked) visitorRepository.unblockVisitor(contactId)
        else visitorRepository.blockVisitor(contactId)
    }

    /**
     * Set user contact to be blocked
     */
    fun setContactBlocked(
            visitorId: String, contactIdOptional: String?,
            blockVisitor: Boolean
    ): Completable {
        return getContactId(contactIdOptional, visitorId)
                .flatMapCompletable { contactId ->
                    visitorContainer.updateContactId(visitorId, contactId)

                    // call with new contact id
                    Single.just(Unit)
                            .flatMapCompletable {
                                setContactBlocked(contactId, blockVisitor)
                            }
                }
    }
}
