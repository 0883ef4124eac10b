/*
 * Loads tags and assigns them, working on top of the tag, conversation and visitor repositories.
 * All tag reads go through getTags. It serves the local list unless a refresh is forced or the
 * list is empty; in those cases the remote list replaces the local one. Selection lists and
 * conversation tag lookups build on that result, and a conversation lookup can start a second,
 * forced fetch. Writes are passed straight to the conversation or visitor repository as
 * Completables.
 */
package com.zenlalin.android.core.domain.tag

import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.core.data.tag.SelectableTag
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.data.tag.TagSelectMode
import com.zenlalin.android.core.repository.conversation.IConversationRepository
import com.zenlalin.android.core.repository.tag.ITagRepository
import com.zenlalin.android.core.repository.visitor.IVisitorRepository
import com.zenlalin.android.core.util.extensions.startWithIgnoreCases
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class TagUseCase @Inject constructor(
    private val tagRepository: ITagRepository,
    private val conversationRepository: IConversationRepository,
    private val visitorRepository: IVisitorRepository
) {
    /**
     * An empty local list counts as no cache, so it also starts a remote fetch. forceRemote skips
     * the local read entirely.
     */
    fun getTags(forceRemote: Boolean): Single<List<Tag>> {
        if (forceRemote) {
            return fetchAndPersist()
        }
        return tagRepository.getTags().flatMap { tags ->
            when (tags.isEmpty()) {
                true -> fetchAndPersist()
                false -> Single.just(tags)
            }
        }
    }

    /**
     * The stored tags are cleared before the remote list is saved, so tags that are gone remotely
     * do not stay behind. The emitted value is the remote list itself, not a re-read, and an error
     * in any step fails the Single.
     */
    private fun fetchAndPersist(): Single<List<Tag>> {
        return tagRepository.getRemoteTags()
            .flatMap { tags ->
                tagRepository.clearTags()
                    .andThen(tagRepository.saveTags(tags))
                    .andThen(Single.just(tags))
            }
    }

    fun getTagsWithSelection(
        selectedTags: List<String>,
        forceRemote: Boolean
    ): Single<List<SelectableTag>> {
        // A tag counts as selected when its key is in selectedTags. Example: "beta" (selected),
        // "Alpha" and "gamma" sort to beta, Alpha, gamma, because selected tags come first and
        // names compare lowercased.
        return getTags(forceRemote).map { allTags ->
            allTags.map {
                SelectableTag(it.id, it.color, it.description, it.key, it.name, selectedTags.contains(it.key))
            }.sortedWith(compareByDescending<SelectableTag> {
                it.isSelected
            }.thenBy {
                it.name.lowercase()
            }).decorateWithCells()
        }
    }

    fun fetchAndMapTagsForConversation(
        conversationTagsKey: List<String>,
        forceRemote: Boolean = false
    ): Single<List<Tag>> {
        return getTags(forceRemote).flatMap { tags ->
            when {
                // getTags has already run by this point, even though an empty key list gives an
                // empty result.
                conversationTagsKey.isEmpty() -> Single.just(emptyList())
                // If any key is missing from the cached tags, the tags are fetched again with
                // forceRemote, which also rewrites the cache. Keys still unknown after that are
                // dropped by mapNotNull, and the result keeps the order of conversationTagsKey.
                areTagsKnown(tags, conversationTagsKey) -> Single.just(conversationTagsKey.mapNotNull {
                    tags.mapKeyToTag(it)
                })
                else -> getTags(true).map { remoteTags ->
                    conversationTagsKey.mapNotNull { key ->
                        remoteTags.mapKeyToTag(key)
                    }
                }
            }
        }
    }

    /**
     * Repeated keys in tagsKeys do no harm, since containsAll checks only membership.
     */
    private fun areTagsKnown(tags: List<Tag>, tagsKeys: List<String>): Boolean {
        val knownTags = tags.map { tag -> tag.key }
        return knownTags.containsAll(tagsKeys)
    }

    /**
     * A null conversationId gives an error Completable instead of throwing, so the failure reaches
     * the subscriber.
     */
    fun updateTagsForConversation(conversationId: String?, tags: List<SelectableTag>): Completable {
        val key = tags.map { it.key }
        return when (conversationId) {
            null -> Completable.error(IllegalStateException())
            else -> {
                updatesTagsForConversation(conversationId, key)
            }
        }
    }

    fun updatesTagsForConversation(conversationId: String, selectedTagKeys: List<String>): Completable {
        return conversationRepository.updateTagsForConversation(conversationId, selectedTagKeys)
    }

    /**
     * conversationId wins when both ids are present.
     */
    fun getTagSelectMode(conversationId: String?, contactId: String?): TagSelectMode {
        return when {
            conversationId != null -> TagSelectMode.ADD_TAG_TO_CONVERSATION
            contactId != null -> TagSelectMode.ADD_TAG_TO_CONTACT
            else -> TagSelectMode.SELECT_AND_RETURN
        }
    }

    fun filterSortDecorateSelectedTags(allTags: List<SelectableTag>, text: String?): List<SelectableTag> {
        // Without a search text all tags are kept; otherwise name or description must start with it
        val filteredTags = if (text != null) {
            allTags.filter {
                it.name.startWithIgnoreCases(text) || it.description.startWithIgnoreCases(text)
            }
        } else {
            allTags
        }
        return filteredTags
            .decorateWithCells()
    }

    fun updateContactTag(contactId: String, tagKey: String, isSelected: Boolean): Completable {
        return if (isSelected) {
            visitorRepository.deleteTagFromContact(contactId, tagKey)
        } else {
            visitorRepository.addTagToContact(contactId, tagKey)
        }
    }
    /**
     * This is the repository's stream only. It bypasses the empty-check and fetch-and-persist path
     * of getTags.
     */
    fun getTagsFlowable(): Flowable<List<Tag>> {
        return tagRepository.getTagsFlowable()
    }
}
