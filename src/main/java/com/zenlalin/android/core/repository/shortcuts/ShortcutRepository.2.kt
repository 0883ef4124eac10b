package com.zenlalin.android.core.repository.shortcuts

import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.webservice.rest.api.ShortcutsWebService
import com.zenlalin.android.webservice.rest.data.response.shortcuts.ShortcutResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Single

class ShortcutRepository(
    private val shortcutsWebService: ShortcutsWebService,
    private val fastStorage: RestFastStorage,
    private val mapperFacade: DataMapperFacade
) : IShortcutRepository {

    /**
     * Loads the shortcuts from the server and maps each response to a [Shortcut]
     * through the matching mapper from [DataMapperFacade].
     */
    override fun getRemoteShortcuts(): Single<List<Shortcut>> {
        // The token is read when this method is called, not on subscribe, so a kept Single reuses
        // it. An empty response yields an empty list; one failing mapping fails the whole Single.
        return shortcutsWebService.getShortcuts(fastStorage.bearerAccessToken)
            .map { response -> response.map { mapperFacade.map<ShortcutResponse, Shortcut>(it) } }
    }
}
