/*
 * Loads editable visitor or contact details and saves edits back through the visitor repository,
 * including the blocked flag. getVisitorEditViewState builds a VisitorEditViewState whose
 * wasVisitorBlocked records the starting blocked flag. validateAndUpdateVisitor later receives
 * both flags and checks the email. updateVisitor then reads the app config's isVisitorBlockEnabled
 * before calling updateContact. updateContact resolves a contact id, via identifyVisitor when only
 * a visitor id is known, sends the field update and any block change together, and emits that
 * contact id.
 */
package com.zenlalin.android.core.domain.visitor

import com.zenlalin.android.core.data.exception.EmailIsNotValid
import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.data.visitor.VisitorEditViewState
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.visitor.IVisitorRepository
import com.zenlalin.android.core.util.extensions.executeInParallel
import com.zenlalin.android.core.util.extensions.isValidEmail
import com.zenlalin.android.webservice.rest.data.request.visitor.ContactUpdateRequest

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * VisitorListContainer is used only by the three-argument setContactBlocked, to record a resolved
 * contact id against its visitor.
 */
class VisitorEditUseCase @Inject constructor(
    private val visitorRepository: IVisitorRepository,
    private val visitorListContainer: VisitorListContainer,
    private val appConfigUseCase: AppConfigUseCase
) {

    /**
     * Fetches the view state for a visitor or contact.
     */
    fun getVisitorEditViewState(visitorId: String?, contactId: String?): Single<VisitorEditViewState> {
        // A non-blank contactId wins even when visitorId is also set; blank strings count as
        // absent here, unlike getContactId, which only checks for null.
        return when {
            !contactId.isNullOrBlank() -> {
                visitorRepository.fetchContactById(contactId).map { contact ->
                    val contactIsBlocked = contact.bannedAt != null
                    // Both blocked fields start from bannedAt being set, so a save where the user
                    // left the toggle alone sees them equal.
                    VisitorEditViewState(
                        visitorId = visitorId,
                        contactId = contact.id,
                        name = contact.name.orEmpty(),
                        email = contact.email.orEmpty(),
                        notes = contact.note.orEmpty(),
                        phone = contact.phone.orEmpty(),
                        isVisitorBlocked = contactIsBlocked,
                        wasVisitorBlocked = contactIsBlocked,
                    )
                }
            }

            // Falls back to the visitor record; contactId stays null in the state, so a later save
            // has to resolve it through identifyVisitor.
            !visitorId.isNullOrBlank() -> {
                visitorRepository.fetchVisitorById(visitorId).map { visitor ->
                    val contactIsBlocked = visitor.bannedAt != null
                    VisitorEditViewState(
                        visitorId = visitorId,
                        contactId = null,
                        name = visitor.displayName,
                        email = visitor.email.orEmpty(),
                        notes = visitor.note.orEmpty(),
                        phone = visitor.phone.orEmpty(),
                        isVisitorBlocked = contactIsBlocked,
                        wasVisitorBlocked = contactIsBlocked,
                    )
                }
            }

            else -> Single.error(IllegalStateException("Cannot fetch visitor when contactId and visitorId are null"))
        }
    }

    /**
     * Validates email and updates contact details.
     */
    fun validateAndUpdateVisitor(
        visitorId: String?,
        contactId: String?,
        name: String,
        email: String?,
        notes: String?,
        phone: String?,
        isVisitorBlocked: Boolean,
        wasVisitorBlocked: Boolean,
    ): Single<String> {
        // A null or empty email skips validation and is allowed; any other value, whitespace
        // included, must pass isValidEmail, or the Single fails with EmailIsNotValid and no update
        // is sent.
        if (!email.isNullOrEmpty() && !email.isValidEmail()) {
            return Single.error(EmailIsNotValid)
        }
        return updateVisitor(visitorId, contactId, name, email, notes, phone, isVisitorBlocked, wasVisitorBlocked)
    }

    /**
     * Updates a visitor or contact, deciding whether the blocked status needs updating.
     */
    private fun updateVisitor(
        visitorId: String?,
        contactId: String?,
        name: String,
        email: String?,
        note: String?,
        phone: String?,
        isVisitorBlocked: Boolean,
        wasVisitorBlocked: Boolean,
    ): Single<String> = appConfigUseCase.appConfig
        .map { it.feature.isVisitorBlockEnabled }
        .flatMap { packageHasBlockFeature ->
            val shouldUpdateBlockedStatus = (packageHasBlockFeature && isVisitorBlocked) || isVisitorBlocked != wasVisitorBlocked
            // The block call is sent when the feature is on and the visitor is marked blocked, or
            // whenever the flag changed; the flag is then inverted. Example: feature off,
            // unchecking a blocked visitor gives shouldUpdate true and isBlocked true, which
            // setContactBlocked turns into unblockVisitor; checking it gives isBlocked false and
            // reaches blockVisitor.
            val isBlocked = !isVisitorBlocked

            updateContact(
                visitorId = visitorId,
                contactId = contactId,
                name = name,
                phone = phone,
                email = email,
                note = note,
                shouldUpdateBlocked = shouldUpdateBlockedStatus,
                isBlocked = isBlocked
            )
        }

    /**
     * Accepts partial input: null arguments stay null in the request, and the block call runs only
     * when shouldUpdateBlocked is true and isBlocked is non-null.
     */
    fun updateContact(
        visitorId: String?,
        contactId: String? = null,
        name: String? = null,
        phone: String? = null,
        email: String? = null,
        note: String? = null,
        shouldUpdateBlocked: Boolean? = null,
        isBlocked: Boolean? = null,
    ): Single<String> {
        // Empty strings become null before the request is built, so "" and null end up the same.
        val request = ContactUpdateRequest(
            name = name?.filledOrNull(),
            email = email?.filledOrNull(),
            note = note?.filledOrNull(),
            phone = phone?.filledOrNull(),
        )
        // When contactId is null this resolves it from visitorId; the resolved id is the target of
        // both calls and is what the Single emits.
        return getContactId(contactId, visitorId).flatMap { newContactId ->
            val shouldUpdateBlockedStatus = shouldUpdateBlocked == true && isBlocked != null
            val isBlockedCall = if (shouldUpdateBlockedStatus)
                setContactBlocked(newContactId, isBlocked)
            else Completable.complete()

            // Both Completables are handed to executeInParallel, and the contact id is emitted
            // only if that combined Completable completes.
            listOf(visitorRepository.updateContact(request, newContactId), isBlockedCall)
                .executeInParallel()
                .andThen(Single.just(newContactId))
        }
    }

    /**
     * Reads the feature flag on every call. The flag's sense is reversed here: isBlocked true
     * leads to unblockVisitor and false to blockVisitor, matching the inversion done in
     * updateVisitor.
     */
    fun setContactBlocked(contactId: String, isBlocked: Boolean): Completable = appConfigUseCase.appConfig
        .map { it.feature.isVisitorBlockEnabled }
        .flatMapCompletable { packageSupportsBlocking ->

            if (!packageSupportsBlocking && !isBlocked) {
                // A throw inside the flatMapCompletable lambda is emitted by RxJava as an error. A
                // block request (isBlocked false) without the feature therefore fails with
                // OutOfPackageRangeException before any repository call, while unblock requests
                // still go through.
                throw OutOfPackageRangeException()
            }

            if (isBlocked)
                visitorRepository.unblockVisitor(contactId)
            else
                visitorRepository.blockVisitor(contactId)
        }

    /**
     * Overload for callers holding a visitor id: resolves the contact id, stores it on
     * visitorListContainer for that visitor, then applies the block change with the same flag
     * convention.
     */
    fun setContactBlocked(
        visitorId: String, contactIdOptional: String?, isBlocked: Boolean
    ): Completable = getContactId(contactIdOptional, visitorId)
        .flatMapCompletable { contactId ->
            visitorListContainer.updateContactId(visitorId, contactId)
            // updateContactId runs as soon as the id arrives, before the block call is subscribed.
            // The Single.just wrapper builds setContactBlocked inside an Rx operator, so anything
            // thrown there becomes an error signal.
            Single.just(Unit).flatMapCompletable { setContactBlocked(contactId, isBlocked) }
        }

    /**
     * Checks if the blocked state can be updated given the visitor block feature.
     */
    fun canUpdateVisitorBlocked(isBlocked: Boolean): Single<Boolean> = appConfigUseCase.appConfig
        .map { it.feature.isVisitorBlockEnabled }
        .map { isVisitorBlockEnabled ->
            isVisitorBlockEnabled || (!isVisitorBlockEnabled && !isBlocked)
        }

    /**
     * Checks only for null: an empty contactId is returned unchanged and an empty visitorId still
     * goes to identifyVisitor. With both null the Single fails with IllegalArgumentException.
     */
    private fun getContactId(contactId: String?, visitorId: String?): Single<String> = when {
        contactId != null -> Single.just(contactId)
        visitorId != null -> visitorRepository.identifyVisitor(visitorId).map { it.id }
        else -> Single.error(IllegalArgumentException("Cannot fetch visitor without id"))
    }

    /**
     * Only the empty string maps to null; whitespace such as " " is kept.
     */
    private fun String.filledOrNull() = if (this.isEmpty()) null else this

}
