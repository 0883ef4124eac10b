/*
 * Declares reactive access to the app configuration: a one-shot read, a read that also persists, a
 * Flowable of AppConfig values, the Shopify onboarding URL, and clearing the stored config.
 */
package cz.evlera.zenlalin.android.repository.appconfig

import cz.evlera.zenlalin.android.data.user.AppConfig

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface IAppConfigRepository {

    fun getAppConfig(): Single<AppConfig>

    fun getAppConfigAndPersist(): Completable

    fun getAppConfigFlowable(): Flowable<AppConfig>

    fun getShopifyOnboardingUrl(): Single<String>

    fun clearAppConfig(): Completable
}
