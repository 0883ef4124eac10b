package com.zenlalin.android.core.domain.contacthub

import com.zenlalin.android.core.data.contact.ContactHubContact
import com.zenlalin.android.core.domain.tag.TagUseCase
import com.zenlalin.android.core.domain.tag.mapKeyToTag
import com.zenlalin.android.core.repository.visitor.IVisitorRepository
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class ContactHubUseCase @Inject constructor(
    private val visitorRepository: IVisitorRepository,
    private val tagUseCase: TagUseCase
) {
    companion object {
        const val CONTACT_BATCH_SIZE = 20
        const val LEAD_TYPE = "lead"
    }

    /**
     * The Single emits only when both the contact page and the tags succeed. An error from either
     * one fails the whole search.
     */
    fun searchContacts(searchText: String, after: String?): Single<Pair<List<ContactHubContact>, String?>> {
        return visitorRepository.searchContacts(searchText, CONTACT_BATCH_SIZE, LEAD_TYPE, after)
            .zipWith(tagUseCase.getTags(false))
            .map { (contactsPagePair, allTags) ->
                val (contacts, nextPageCache) = contactsPagePair
                val mappedContacts = contacts.map { contact ->
                    val mappedTags = contact.tags.mapNotNull { mapKeyToTag(allTags, it) }

                    ContactHubContact(
                        id = contact.id,
                        name = contact.name,
                        email = contact.email,
                        phone = contact.phone,
                        tags = mappedTags,
                        avatarInfo = contact.avatarInfo,
                        isBlocked = contact.bannedAt != null
                    )
                }

                // The page cursor is passed through unchanged. Passing it back as after fetches
                // the next batch of up to CONTACT_BATCH_SIZE.
                Pair(mappedContacts, nextPageCache)
            }
    }
}
