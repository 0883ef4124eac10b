/*
 * Fetches app configuration over the web service, stores it through the DAO, and reads it back as
 * domain objects. getAppConfigAndPersist zips the app-init response with the onboarding URL, maps
 * the pair into one entity and saves it. The readers map stored entities with the facade's
 * entity-to-domain mapper. Both network calls take the auth token from FastStorage.
 */
package cz.evlera.zenlalin.android.repository.appconfig

import cz.evlera.zenlalin.android.data.user.AppConfig
import cz.evlera.zenlalin.android.database.dao.AppConfigDao
import cz.evlera.zenlalin.android.mapper.DataMapperFacade
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.webservice.rest.api.CommonWebService
import cz.evlera.zenlalin.android.webservice.rest.response.common.widgetActivationUrl.ShopifyOnboardingResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class AppConfigRepository @Inject constructor(
    private val commonWebService: CommonWebService,
    private val fastStorage: FastStorage,
    private val appConfigDao: AppConfigDao,
    private val dataMapperFacade: DataMapperFacade
) : IAppConfigRepository {

    /**
     * A failed request and a null URL both become an empty string, so this Single does not pass on
     * errors from the onboarding call.
     */
    override fun getShopifyOnboardingUrl(): Single<String> {
        return commonWebService.getShopifyOnboarding(fastStorage.getAuthToken())
            .onErrorReturn { ShopifyOnboardingResponse("") }
            .map { it.widgetActivationUrl ?: "" }
    }

    override fun getAppConfigAndPersist(): Completable {
        // The token is read when this method is called, not when the Completable is subscribed.
        val appInitResponse = commonWebService.getAppInit(fastStorage.getAuthToken())
        val shopifyOnboardingUrlResponse = getShopifyOnboardingUrl()
        // zipWith waits for both results. An app-init error fails the Completable and nothing is
        // saved, while an onboarding failure only leaves the URL empty.
        return appInitResponse
            .zipWith(shopifyOnboardingUrlResponse)
            .map { (appInit, shopifyWidgetActivationUrl) ->
                dataMapperFacade.getAppInitResponseToAppConfigEntityMapper().map(appInit, shopifyWidgetActivationUrl)
            }
            .flatMapCompletable { appConfigEntity -> appConfigDao.save(appConfigEntity) }
    }

    override fun clearAppConfig(): Completable {
        return appConfigDao.clearAppConfig()
    }

    override fun getAppConfigFlowable(): Flowable<AppConfig> {
        return appConfigDao.getAppConfigFlowable()
            .map { dataMapperFacade.getAppConfigEntityToAppConfigMapper().map(it) }
    }

    override fun getAppConfig(): Single<AppConfig> {
        return appConfigDao.getAppConfig()
            .map { dataMapperFacade.getAppConfigEntityToAppConfigMapper().map(it) }
    }
}
