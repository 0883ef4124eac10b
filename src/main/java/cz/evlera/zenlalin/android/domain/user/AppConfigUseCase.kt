/*
 * Exposes app configuration reads, a sync that fetches and persists it, and clearing. Each call is
 * passed unchanged to the injected repository, and the reactive types let callers observe, read
 * once or wait for completion.
 */
package cz.evlera.zenlalin.android.domain.user

import cz.evlera.zenlalin.android.data.user.AppConfig
import cz.evlera.zenlalin.android.repository.appconfig.IAppConfigRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class AppConfigUseCase @Inject constructor(
    private val appConfigRepository: IAppConfigRepository,
) {

    fun getAppConfigFlowable(): Flowable<AppConfig?> =
        appConfigRepository.getAppConfigFlowable()

    fun getAppConfig(): Single<AppConfig?> =
        appConfigRepository.getAppConfig()

    fun syncAppConfig(): Completable =
        appConfigRepository.getAppConfigAndPersist()

    fun clearAppConfig(): Completable =
        appConfigRepository.clearAppConfig()
}
