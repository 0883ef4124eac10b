/*
 * Gives the domain layer access to app configuration and file upload rules through
 * IAppConfigRepository. The sync methods fetch the remote value, persist it, then emit that same
 * value. updatePackageData rebuilds the stored config with a new subscription package and keeps
 * the other fields. The remaining members delegate directly to the repository.
 */
package com.zenlalin.android.core.domain.user

import com.zenlalin.android.core.data.common.FileUploadRules
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.usage.UsageUpdateUseCase
import com.zenlalin.android.core.mapper.user.appconfig.AppConfigMapperUtil
import com.zenlalin.android.core.repository.appconfig.IAppConfigRepository
import com.zenlalin.android.core.util.extensions.executeInParallel
import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackageResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class AppConfigUseCase @Inject constructor(private val appConfigRepository: IAppConfigRepository,
                                           private val usageUpdateUseCase: UsageUpdateUseCase) {

    /**
     * The remote result is destructured into the config and a chat usage limit. Persisting the
     * config and updating usage are combined with executeInParallel. The config is emitted only
     * after both complete, and fails if either fails.
     */
    fun syncAppConfig(): Single<AppConfig> = appConfigRepository.getAppConfigRemote()
                .flatMap { (appConfig, chatUsageLimit) ->
                        listOf(
                                appConfigRepository.persistAppConfig(appConfig),
                                usageUpdateUseCase.updateUsageFromChatUsageLimit(chatUsageLimit)
                        ).executeInParallel()
                                .andThen(Single.just(appConfig))
                }

    val appConfigFlowable: Flowable<AppConfig>
        get() = appConfigRepository.getAppConfigFlowable()

    /**
     * Without this JvmName, the property getter and the getAppConfig() function would both compile
     * to getAppConfig() on the JVM. Both return the same repository Single.
     */
    @get:JvmName("appConfigSingle")
    val appConfig: Single<AppConfig>
        get() = appConfigRepository.getAppConfig()

    fun getAppConfig(): Single<AppConfig> = appConfig

    fun clearAppConfig(): Completable = appConfigRepository.clearAppConfig()

    val fileRules: Single<FileUploadRules>
        get() = appConfigRepository.getFileRules()

    fun clearFileRules(): Completable = appConfigRepository.clearFileRules()

    /**
     * Starts from the stored config, not the remote one. All fields are copied unchanged except
     * the package data, which comes from packageInfo. The package type is parsed from
     * packageInfo.name, while paidInterval and isPastDue are kept from the old config.
     */
    fun updatePackageData(packageInfo: SubscriptionPackageResponse): Completable {
        return appConfigRepository.getAppConfig()
                .map {
                    AppConfigMapperUtil.mapToAppConfig(
                            it.account.key,
                            it.account.id,
                            it.account.isDisabled,
                            it.account.createdAt,
                            it.account.lang,
                            it.serverHost,
                            it.widgetPageUrl,
                            it.isChatCodeInstalled,
                            it.feature.isAuthFormShownInOnlineStatus,
                            it.timeZone,
                            it.shopifyWidgetActivationUrl,
                            it.subscriptionPackage.paidInterval,
                            packageInfo,
                            SubscriptionPackageType.fromString(packageInfo.name),
                            it.subscriptionPackage.isPastDue
                    )
                }
                .flatMapCompletable { appConfigRepository.persistAppConfig(it) }
    }

    /**
     * Only the disabled flag is updated in the repository; the rest of the config is not rewritten
     * here.
     */
    fun updateBlockedStatus(isBlocked: Boolean): Completable = appConfigRepository.updateIsAccountDisabled(isBlocked)

    /**
     * The rules are emitted only after persistFileRules completes, so callers never see unsaved
     * rules.
     */
    fun syncFilesRules(): Single<FileUploadRules> = appConfigRepository.getFileRulesRemote()
            .flatMap { fileRules ->
                appConfigRepository.persistFileRules(fileRules)
                        .andThen(Single.just(fileRules))
            }
}
