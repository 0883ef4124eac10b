package com.zenlalin.android.core.repository.shortcuts

import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.ShortcutDao
import com.zenlalin.android.webservice.rest.api.ShortcutsWebService
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import javax.inject.Inject

/**
 * Created through constructor injection; its four collaborators are non-null and stay fixed for
 * the repository's lifetime.
 */
class ShortcutRepository @Inject constructor(
        private val shortcutsWebService: ShortcutsWebService,
        private val fastStorage: RestFastStorage,
        private val shortcutDao: ShortcutDao,
        private val mapperFacade: DataMapperFacade,
) : IShortcutRepository {


}
