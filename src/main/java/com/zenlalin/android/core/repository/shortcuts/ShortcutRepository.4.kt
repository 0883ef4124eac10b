package com.zenlalin.android.core.repository.shortcuts

import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.ShortcutDao
import com.zenlalin.android.database.entity.ShortcutEntity
import io.reactivex.Single

/**
 * Shortcut repository: loads shortcuts from the database and maps each stored
 * entity to a shortcut through the data mapper facade.
 */
class ShortcutRepository(
    private val shortcutDao: ShortcutDao,
    private val mapperFacade: DataMapperFacade
) : IShortcutRepository {

    override fun getTop5ActiveShortcutsOrderedByUsage(): Single<List<Shortcut>> {
        // Mapping keeps the DAO's order and count, so the usage ordering and five-item limit come
        // from the query alone; an empty result stays empty.
        return shortcutDao.getTop5ActiveShortcutsOrderedByUsage()
            .map { it.map { shortcut->  mapperFacade.map<ShortcutEntity, Shortcut>(shortcut) } }
    }

}
