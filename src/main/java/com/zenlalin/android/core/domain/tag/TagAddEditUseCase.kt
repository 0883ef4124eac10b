/*
 * Backs the tag add/edit screen. It validates the tag name, saves or deletes the tag through the
 * tag repository, and builds the color choices from an integer array resource, marking one of them
 * as selected.
 */
package com.zenlalin.android.core.domain.tag

import android.content.Context

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.exception.NameIsEmpty
import com.zenlalin.android.core.data.tag.ColorCandidate
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.repository.tag.ITagRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class TagAddEditUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tagRepository: ITagRepository,
) {
    /**
     * A null id creates a new tag, and any other id updates that tag. Both paths pass only the
     * candidate's color int, not its index or selection flag.
     */
    fun saveTag(id: Long?, name: String, description: String, selectedColor: ColorCandidate): Single<Tag> = if (id == null) {
        tagRepository.saveTag(name, description, selectedColor.color)
    } else {
        tagRepository.updateTag(id, name, description, selectedColor.color)
    }

    fun deleteById(id: Long) = tagRepository.deleteTagById(id)

    fun getTagColors(selectedColor: Int? = null): Single<List<ColorCandidate>> {
        // Given colors [r, g, b] and selectedColor g, only index 1 is marked. If selectedColor is
        // not in the array, nothing is marked. If the array repeats it, every copy is marked.
        return getTagColors().map { tagColors ->
            // Without a selected color, the first color is preselected.
            tagColors.mapIndexed { index, color ->
                ColorCandidate(index, color, selectedColor != null && selectedColor == color || selectedColor == null && index == 0)
            }
        }
    }

    /**
     * The resource is read when this function is called, not when the Single is subscribed,
     * because Single.just takes a value that is already computed.
     */
    private fun getTagColors() = Single.just(context.resources.getIntArray(R.array.tag_text))

    /**
     * Whitespace-only names also fail with NameIsEmpty. The check runs right away, and the
     * Completable only carries its outcome.
     */
    fun isTagValid(tagName: String) = if (tagName.isNotBlank()) Completable.complete() else Completable.error(NameIsEmpty)
}
