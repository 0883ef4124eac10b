/*
 * Wraps the shortcut repository with caching, sorting and error mapping. getShortcuts reads the
 * local store and fetches from the server when forced or when the store is empty; a remote fetch
 * clears the store, persists the fresh list and emits what was persisted. Lists returned by
 * getShortcuts and getActiveShortcuts are sorted by lowercase name. Add and update map an HTTP 403
 * to OutOfPackageRangeException, and canAddEditShortcut checks the active count against a limit.
 */
package com.zenlalin.android.core.domain.shortcuts

import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.data.shortcuts.ShortcutType
import com.zenlalin.android.core.repository.shortcuts.IShortcutRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import retrofit2.HttpException

class ShortcutsUseCase @Inject constructor(
    private val shortcutRepository: IShortcutRepository
) {

    fun getShortcuts(forceRemote: Boolean = false): Single<List<Shortcut>> {
        // An empty local list is treated as no cache, so it also triggers the remote fetch.
        val shortcutSingle = if (forceRemote) {
            getRemoteShortcuts()
        } else {
            shortcutRepository.getShortcuts()
                .flatMap { listShortcut ->
                    if (listShortcut.isEmpty()) {
                        getRemoteShortcuts()
                    } else {
                        Single.just(listShortcut)
                    }
                }
        }
        return shortcutSingle.sortShortcutsByName()
    }

    private fun getRemoteShortcuts(): Single<List<Shortcut>> {
        // Clearing runs only after the remote list arrives, so a failed fetch leaves the local
        // store untouched; the emitted list is the one returned by persistShortcuts.
        return shortcutRepository.getRemoteShortcuts()
            .flatMap { listShortcut ->
                clearShortcuts().andThen(shortcutRepository.persistShortcuts(listShortcut))
            }
    }

    /**
     * Only the first emission of the flowable is used; if it completes without emitting, an empty
     * list is returned.
     */
    fun getActiveShortcuts(): Single<List<Shortcut>> =
        shortcutRepository.getActiveShortcutsFlowable().first(listOf()).sortShortcutsByName()

    fun getTop5ActiveShortcutsOrderedByUsage(): Single<List<Shortcut>> =
        shortcutRepository.getTop5ActiveShortcutsOrderedByUsage()

    /**
     * Each name gets a leading dot, so "hello" becomes ".hello"; the repository's usage order is
     * kept, not re-sorted by name.
     */
    fun getShortcutsNameForNotificationChoicesWithTimeout(): Single<Array<String>> =
        getTop5ActiveShortcutsOrderedByUsage()
            .map { shortcuts: List<Shortcut> ->
                shortcuts.map { ".${it.name}" }.toTypedArray()
            }

    private fun Single<List<Shortcut>>.sortShortcutsByName() =
        map { it.sortedBy { shortCut -> shortCut.name.lowercase() } }

    fun addOrUpdatedShortcut(
        id: Long?,
        name: String,
        text: String,
        type: ShortcutType,
        isActive: Boolean
    ): Completable {
        // A null id means a new shortcut, created without an active flag; otherwise the existing
        // one is updated including isActive.
        val call = if (id == null) {
            shortcutRepository.addShortcut(name, text, type.value)
        } else {
            shortcutRepository.updateShortcut(id, name, text, type.value, isActive)
        }

        // HTTP 403 means the package's shortcut limit was reached
        return call.onErrorResumeNext {
            // Errors that are not HttpException give a null code and are passed through unchanged,
            // as are HTTP codes other than 403.
            when ((it as? HttpException)?.code()) {
                403 -> Completable.error(OutOfPackageRangeException())
                else -> Completable.error(it)
            }
        }
    }

    fun canAddEditShortcut(
        shortcuts: List<Shortcut>,
        maxShortcutsCount: Int,
        isEditingActiveShortcut: Boolean = false
    ): Boolean {
        // When editing an already active shortcut, it does not count against the limit: with 5
        // active and a maximum of 5, adding gives 5 < 5, false, while editing an active one gives
        // 4 < 5, true.
        val activeShortcuts = shortcuts.count { it.isActive }
        val adjustCount = if (isEditingActiveShortcut) 1 else 0
        return activeShortcuts - adjustCount < maxShortcutsCount
    }

    fun deleteShortcut(id: Long): Completable =
        shortcutRepository.deleteShortcut(id)

    fun clearShortcuts(): Completable = shortcutRepository.deleteAllShortcuts()

    fun shortcutUsed(id: Long): Completable = shortcutRepository.shortcutUsed(id)
}
