/*
 * Declares one operation that emits the available app updates as a Single list.
 */
package cz.evlera.zenlalin.android.repository.appupdate

import cz.evlera.zenlalin.android.data.appupdate.AppUpdate

import io.reactivex.Single

interface IAppUpdateRepository {

    fun fetchAppUpdates(): Single<List<AppUpdate>>
}
