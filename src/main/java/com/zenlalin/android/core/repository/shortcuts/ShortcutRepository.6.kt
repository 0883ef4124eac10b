package com.zenlalin.android.core.repository.shortcuts

import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.ShortcutDao
import io.reactivex.Single

/**
 * Maps each shortcut to its entity through the mapper facade, stores the
 * entities through the shortcut DAO and returns the original list once stored.
 */
class ShortcutRepository(
    private val shortcutDao: ShortcutDao,
    private val mapperFacade: DataMapperFacade
) : IShortcutRepository {

    override fun persistShortcuts(shortcuts: List<Shortcut>): Single<List<Shortcut>> {
        // Mapping runs when this method is called, not on subscribe; the input list is emitted
        // only after persist completes, and persist errors propagate instead.
        return shortcutDao.persist(shortcuts.map { mapperFacade.map(it) })
            .andThen(Single.just(shortcuts))
    }
}
