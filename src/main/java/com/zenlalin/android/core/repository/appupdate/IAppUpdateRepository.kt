/*
 * Declares one call that yields the available app updates as a list.
 */
package com.zenlalin.android.core.repository.appupdate

import com.zenlalin.android.core.data.appupdate.AppUpdate

import io.reactivex.Single

interface IAppUpdateRepository {

    fun fetchAppUpdates(): Single<List<AppUpdate>>
}
