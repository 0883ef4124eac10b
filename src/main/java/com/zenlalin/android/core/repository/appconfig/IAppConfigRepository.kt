/*
 * Declares access to the app configuration and to file upload rules, each with a plain read, a
 * remote read, a persist and a clear. It also declares two flag updates and a Shopify onboarding
 * URL. getAppConfigRemote returns the config paired with a ChatUsageLimit, so one call yields
 * both.
 */
package com.zenlalin.android.core.repository.appconfig

import com.zenlalin.android.core.data.common.FileUploadRules
import com.zenlalin.android.core.data.usage.ChatUsageLimit
import com.zenlalin.android.core.data.user.AppConfig

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import kotlin.Pair

interface IAppConfigRepository {

    fun getAppConfig(): Single<AppConfig>

    /**
     * Unlike getAppConfig, this Flowable can emit more than one AppConfig over time.
     */
    fun getAppConfigFlowable(): Flowable<AppConfig>

    fun getAppConfigRemote(): Single<Pair<AppConfig, ChatUsageLimit>>

    fun persistAppConfig(appConfig: AppConfig): Completable

    fun clearAppConfig(): Completable

    fun updateIsAuthFormShownInOnlineStatus(isAuthFormShownInOnlineStatus: Boolean): Completable

    fun updateIsAccountDisabled(isDisabled: Boolean): Completable

    fun getFileRules(): Single<FileUploadRules>

    fun getFileRulesRemote(): Single<FileUploadRules>

    fun persistFileRules(fileRules: FileUploadRules): Completable

    fun clearFileRules(): Completable

    fun getShopifyOnboardingUrl(): Single<String>
}
