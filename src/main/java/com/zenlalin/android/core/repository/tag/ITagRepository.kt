/*
 * Declares tag storage as RxJava streams, with one-shot reads, a Flowable that can emit repeatedly
 * and Completable writes.
 */
package com.zenlalin.android.core.repository.tag

import com.zenlalin.android.core.data.tag.Tag

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface ITagRepository {
    fun getTags(): Single<List<Tag>>
    fun getTagsFlowable(): Flowable<List<Tag>>
    fun saveTags(tags: List<Tag>): Completable
    /**
     * Unlike the overload below, this one builds the tag from its fields and emits it, so callers
     * get the stored Tag back.
     */
    fun saveTag(name: String, description: String, selectedColor: Int): Single<Tag>
    fun saveTag(tag: Tag): Completable
    fun updateTag(id: Long, name: String, description: String, selectedColor: Int): Single<Tag>
    fun getRemoteTags(): Single<List<Tag>>
    fun clearTags(): Completable
    fun deleteTagById(id: Long): Completable
}
