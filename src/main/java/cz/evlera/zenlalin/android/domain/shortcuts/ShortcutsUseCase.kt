/*
 * Reads, syncs and edits shortcuts through the injected repository as RxJava streams. getShortcuts
 * serves the stored list and only goes remote when forced or when the store is empty;
 * fetchAndPersist then clears the store and persists the fetched list. Every returned list is
 * sorted by lowercase name, and canAddEditShortcut checks the active-shortcut limit.
 */
package cz.evlera.zenlalin.android.domain.shortcuts

import cz.evlera.zenlalin.android.data.exception.OutOfPackageRangeException
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.data.shortcuts.ShortcutType
import cz.evlera.zenlalin.android.repository.shortcuts.IShortcutRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

class ShortcutsUseCase @Inject constructor(
    private val shortcutRepository: IShortcutRepository
) {

    fun getShortcuts(forceRemote: Boolean = false) : Single<List<Shortcut>> {

        val shortcutsSource = if (forceRemote) {
            fetchAndPersist()
        } else {
            shortcutRepository.getShortcuts()
                .flatMap { shortcuts ->
                    // Disk was empty, fetch from API and persist.
                    if (shortcuts.isEmpty()) {
                        fetchAndPersist()
                    } else {
                        // Disk was not empty, return immediately
                        Single.just(shortcuts)
                    }
                }
        }

        return shortcutsSource.sortShortcutsByName()
    }

    /**
     * Fetches remote shortcuts and updates all of them at once at the database.
     */
    private fun fetchAndPersist(): Single<List<Shortcut>> {
        // The store is only cleared after the remote fetch succeeds, so a failed fetch leaves
        // stored shortcuts untouched. The emitted list is whatever persistShortcuts returns.
        return shortcutRepository.getRemoteShortcuts()
            .flatMap { shortcuts ->
                clearShortcuts()
                    .andThen(
                        shortcutRepository.persistShortcuts(shortcuts)
                    )
            }
    }

    fun getActiveShortcuts(): Single<List<Shortcut>> = shortcutRepository.getActiveShortcutsFlowable()
        .first(listOf())
        .sortShortcutsByName()

    // Sorts the emitted shortcuts by name, case-insensitively
    private fun Single<List<Shortcut>>.sortShortcutsByName(): Single<List<Shortcut>> = this.map {
        it.sortedBy { shortcut -> shortcut.name.lowercase() }
    }

    fun addOrUpdatedShortcut(
        id: Long?,
        name: String,
        text: String,
        type: ShortcutType,
        isActive: Boolean
    ) : Completable {
        val shortcut = if (id == null) {
            shortcutRepository.addShortcut(name, text, type.value)
        } else {
            shortcutRepository.updateShortcut(id, name, text, type.value, isActive)
        }.onErrorResumeNext {
            // A 403 from the server is reported as OutOfPackageRangeException; every other error
            // passes through unchanged.
            if (it is HttpException && it.code() == 403) {
                Completable.error(OutOfPackageRangeException())
            } else {
                Completable.error(it)
            }
        }

        return shortcut
    }

    fun canAddEditShortcut(shortcuts: List<Shortcut>, maxShortcutsCount: Int, isEditingActiveShortcut: Boolean = false): Boolean {
        val activeShortcutsCount = shortcuts.count { it.isActive }
        // An active shortcut being edited is not counted against itself. With 5 active and a max
        // of 5, adding gives 5 < 5 = false, while editing an active one gives 4 < 5 = true.
        return (activeShortcutsCount - if (isEditingActiveShortcut) 1 else 0) < maxShortcutsCount
    }

    fun deleteShortcut(id: Long) = shortcutRepository.deleteShortcut(id)

    fun clearShortcuts() = shortcutRepository.deleteAllShortcuts()
}
