/*
 * Declares subscription actions: switching to the free plan and listing packages in a language.
 */
package com.zenlalin.android.core.repository.subscription

import com.zenlalin.android.core.data.subscription.SubscriptionPackage

import io.reactivex.Completable
import io.reactivex.Single

interface ISubscriptionRepository {
    fun changeToFreeSubscription(): Completable

    fun getSubscriptionPackages(lang: String): Single<List<SubscriptionPackage>>
}
