package com.zenlalin.android.core.repository.shortcuts

import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.ShortcutDao
import com.zenlalin.android.database.entity.ShortcutEntity
import io.reactivex.Flowable

/**
 * Callers get domain Shortcut objects, never ShortcutEntity rows.
 */
class ShortcutRepository(private val shortcutDao: ShortcutDao,
                         private val mapperFacade: DataMapperFacade) :
    IShortcutRepository {

    // Shortcuts
    override fun getActiveShortcutsFlowable(): Flowable<List<Shortcut>> {
        // Each list the DAO emits is mapped in full to domain shortcuts, keeping order; an empty
        // list yields an empty list.
        return shortcutDao.getActiveShortCutsFlowable()
                .map { entities -> entities.map { mapperFacade.map<ShortcutEntity, Shortcut>(it) } }
    }

}
