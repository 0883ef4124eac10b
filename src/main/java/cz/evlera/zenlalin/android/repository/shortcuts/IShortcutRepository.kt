package cz.evlera.zenlalin.android.repository.shortcuts

import cz.evlera.zenlalin.android.data.shortcuts.Shortcut

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface IShortcutRepository {

    /**
     * Fetches local shortcuts
     * @see cz.evlera.zenlalin.android.data.shortcuts.Shortcut
     */
    fun getShortcuts(): Single<List<Shortcut>>

    /**
     * Fetches remote shortcuts
     */
    fun getRemoteShortcuts(): Single<List<Shortcut>>

    /**
     * Unlike the Single getters, this Flowable can emit more than one list, so subscribers should
     * dispose of it when done.
     */
    fun getActiveShortcutsFlowable(): Flowable<List<Shortcut>>

    /**
     * Stores shortcuts in the local storage
     */
    fun persistShortcuts(shortcuts: List<Shortcut>): Single<List<Shortcut>>

    /**
     * Adds a new shortcut
     */
    fun addShortcut(name: String, text: String, type: String): Completable

    /**
     * Deletes the shortcut with the given id
     */
    fun deleteShortcut(id: Long): Completable

    /**
     * Every field is required, including active, so a caller that changes one field still passes
     * the current values of the others.
     */
    fun updateShortcut(id: Long, name: String, text: String, type: String, active: Boolean): Completable

    /**
     * Deletes all shortcuts
     */
    fun deleteAllShortcuts(): Completable
}
