/*
 * Handles subscription calls by forwarding them to the web service with the stored bearer token.
 * The token is read at the moment each method is called. Package listing combines two requests
 * into one Single and maps the combined result through the mapper facade.
 */
package com.zenlalin.android.core.repository.subscription

import com.zenlalin.android.core.data.subscription.SubscriptionPackage
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.mapper.subscriptionPackageResponseToSubscriptionPackageMapper
import com.zenlalin.android.webservice.rest.api.SubscriptionWebService
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class SubscriptionRepository @Inject constructor(
    private val subscriptionWebService: SubscriptionWebService,
    private val mapperFacade: DataMapperFacade,
    private val restFastStorage: RestFastStorage
) : ISubscriptionRepository {

    override fun changeToFreeSubscription(): Completable {
        return subscriptionWebService.patchFreeSubscription(
            restFastStorage.bearerAccessToken
        )
    }

    override fun getSubscriptionPackages(lang: String): Single<List<SubscriptionPackage>> {
        // zipWith emits only after both the packages request and the features request succeed. If
        // either one fails, the combined Single fails, and no partial list is produced.
        return subscriptionWebService.getPackages(
            restFastStorage.bearerAccessToken
            ).zipWith(
            subscriptionWebService.getPackageFeatures(
                lang = lang,
                restFastStorage.bearerAccessToken
            )
        ).map {
            // The mapper receives the zipped Pair of the packages response and the features
            // response. Only the features request receives the language.
            mapperFacade.subscriptionPackageResponseToSubscriptionPackageMapper.map(it)
        }
    }
}
