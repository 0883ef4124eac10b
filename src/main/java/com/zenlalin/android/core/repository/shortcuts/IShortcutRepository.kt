/*
 * Declares shortcut storage with RxJava results: Completable for writes with no value, Single for
 * one-shot reads, and a Flowable that can keep emitting the active list. Because
 * getRemoteShortcuts and persistShortcuts share the List<Shortcut> type, a fetched list can be
 * passed straight into persistShortcuts.
 */
package com.zenlalin.android.core.repository.shortcuts

import com.zenlalin.android.core.data.shortcuts.Shortcut

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface IShortcutRepository {
    fun shortcutUsed(id: Long): Completable
    fun getShortcuts(): Single<List<Shortcut>>
    fun getActiveShortcutsFlowable(): Flowable<List<Shortcut>>
    fun getTop5ActiveShortcutsOrderedByUsage(): Single<List<Shortcut>>
    fun getRemoteShortcuts(): Single<List<Shortcut>>
    fun persistShortcuts(shortcuts: List<Shortcut>): Single<List<Shortcut>>
    /**
     * Every editable field is passed here, so a caller that changes one value must also supply the
     * current values of the others.
     */
    fun updateShortcut(id: Long, name: String, text: String, type: String, active: Boolean): Completable
    fun addShortcut(name: String, text: String, type: String): Completable
    fun deleteShortcut(id: Long): Completable
    fun deleteAllShortcuts(): Completable
}
