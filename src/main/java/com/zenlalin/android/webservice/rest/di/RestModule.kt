/*
 * Builds the app's REST layer for Dagger. It wraps SharedPreferences as RestFastStorage, turns the
 * languages from AcceptLanguageProvider into an AcceptLanguageInterceptor, and creates one
 * Retrofit interface instance per service. Each service provider asks RetrofitUtil.createRetrofit
 * for a Retrofit tied to a HostUrlType and an OkHttpClient, then calls create with the interface
 * class. Most services pair APP_ZENLALIN with the client from OkHttpZenlaLinClient. The two
 * analytics services use their own host types and client wrappers, and Keycloak gets no host type
 * and a locally built client. The @Singleton providers run once per component, so all injection
 * points of a service share one instance.
 */
package com.zenlalin.android.webservice.rest.di

import android.content.SharedPreferences

import com.zenlalin.android.webservice.rest.api.AddonsWebService
import com.zenlalin.android.webservice.rest.api.AgentWebService
import com.zenlalin.android.webservice.rest.api.AiAssistWebService
import com.zenlalin.android.webservice.rest.api.AiSourcesWebService
import com.zenlalin.android.webservice.rest.api.AnalyticsWebService
import com.zenlalin.android.webservice.rest.api.AuthenticationWebService
import com.zenlalin.android.webservice.rest.api.BugReportWebService
import com.zenlalin.android.webservice.rest.api.ChannelsWebService
import com.zenlalin.android.webservice.rest.api.ChatbotAnalyticsWebService
import com.zenlalin.android.webservice.rest.api.ChatbotWebservice
import com.zenlalin.android.webservice.rest.api.CommonWebService
import com.zenlalin.android.webservice.rest.api.ContactPropertyWebService
import com.zenlalin.android.webservice.rest.api.ConversationAnalyticsWebService
import com.zenlalin.android.webservice.rest.api.ConversationWebService
import com.zenlalin.android.webservice.rest.api.FeatureUsageWebService
import com.zenlalin.android.webservice.rest.api.KeyCloackWebService
import com.zenlalin.android.webservice.rest.api.NotificationAnalyticsWebservice
import com.zenlalin.android.webservice.rest.api.NotificationWebService
import com.zenlalin.android.webservice.rest.api.ProductNewsWebService
import com.zenlalin.android.webservice.rest.api.ReportWebService
import com.zenlalin.android.webservice.rest.api.ShortcutsWebService
import com.zenlalin.android.webservice.rest.api.SubscriptionWebService
import com.zenlalin.android.webservice.rest.api.SurveyWebService
import com.zenlalin.android.webservice.rest.api.TagWebService
import com.zenlalin.android.webservice.rest.api.UsageWebservice
import com.zenlalin.android.webservice.rest.api.UserWebService
import com.zenlalin.android.webservice.rest.api.VisitorWebService
import com.zenlalin.android.webservice.rest.api.WidgetWebService
import com.zenlalin.android.webservice.rest.data.HostUrlType
import com.zenlalin.android.webservice.rest.domain.AcceptLanguageProvider
import com.zenlalin.android.webservice.rest.retrofit.interceptor.AcceptLanguageInterceptor
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpAnalyticsClient
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpAnalyticsNotificationClient
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import com.zenlalin.android.webservice.rest.storage.RestPreferenceStorage
import com.zenlalin.android.webservice.rest.util.RetrofitUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Declared as an object, so the providers hold no instance state. Dagger binds each provider by
 * its return type, so method names play no part in which provider is used, and each returned type
 * may be provided only once in the graph.
 */
@Module
object RestModule {

    /**
     * Unscoped, so Dagger calls this on every injection of RestFastStorage. Each caller gets its
     * own RestPreferenceStorage over the SharedPreferences that the graph supplies.
     */
    @Provides
    @JvmName("provideRestFastStorage\$rest_productionRelease")
    internal fun provideRestFastStorage(sharedPreferences: SharedPreferences): RestFastStorage = RestPreferenceStorage(sharedPreferences)

    /**
     * Also unscoped: a new AcceptLanguageInterceptor is built each time one is requested.
     */
    @Provides
    @JvmName("provideAcceptHeaderInterceptor\$rest_productionRelease")
    internal fun provideAcceptHeaderInterceptor(acceptLanguageProvider: AcceptLanguageProvider): AcceptLanguageInterceptor {
        // The value of languages is taken at this call and passed to the constructor. If the
        // provider later reports a different value, only interceptors provided after that point
        // are built from it.
        return AcceptLanguageInterceptor(acceptLanguageProvider.languages)
    }

    // Keycloak webservice
    @Provides
    @Singleton
    @JvmName("provideKeyCloackWebService\$rest_productionRelease")
    internal fun provideKeyCloackWebService(retrofitUtil: RetrofitUtil): KeyCloackWebService {
        // This builds its own client instead of using OkHttpZenlaLinClient. Interceptors or
        // settings added by that wrapper do not apply to Keycloak calls.
        val builder = OkHttpClient.Builder()
        // The logger is created with default settings, so its output target is left unchanged
        // here.
        val interceptor = HttpLoggingInterceptor()
        // BASIC logs each request line and each response's status, size and timing, but not
        // headers or bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        // This is the only provider in the module that passes null for the host type, so the base
        // URL for Keycloak calls depends entirely on how createRetrofit handles a missing
        // HostUrlType.
        return retrofitUtil.createRetrofit(null, builder.addInterceptor(interceptor).build())
                .create(KeyCloackWebService::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideAuthWebService\$rest_productionRelease")
    internal fun provideAuthWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): AuthenticationWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(AuthenticationWebService::class.java)

    /**
     * Same host and client pair as the authentication service, so any interceptors configured by
     * OkHttpZenlaLinClient apply to user calls too.
     */
    @Provides
    @Singleton
    @JvmName("provideUserWebService\$rest_productionRelease")
    internal fun provideUserWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): UserWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(UserWebService::class.java)

    @Provides
    @Singleton
    @JvmName("provideAgentWebService\$rest_productionRelease")
    internal fun provideAgentWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): AgentWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(AgentWebService::class.java)

    /**
     * Gets the same RetrofitUtil and OkHttpZenlaLinClient as the providers above, since Dagger
     * matches parameters by type.
     */
    @Provides
    @Singleton
    @JvmName("provideCommonWebService\$rest_productionRelease")
    internal fun provideCommonWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): CommonWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(CommonWebService::class.java)

    @Provides
    @Singleton
    @JvmName("provideConversationWebService\$rest_productionRelease")
    internal fun provideConversationWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ConversationWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(ConversationWebService::class.java)

    /**
     * Although the name mentions analytics, this service uses the APP_ZENLALIN host and
     * OkHttpZenlaLinClient, not the ANALYTICS pair further down.
     */
    @Provides
    @Singleton
    @JvmName("provideConversationAnalyticsWebService\$rest_productionRelease")
    internal fun provideConversationAnalyticsWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ConversationAnalyticsWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(ConversationAnalyticsWebService::class.java)

    @Provides
    @Singleton
    @JvmName("provideShortcutsWebService\$rest_productionRelease")
    internal fun provideShortcutsWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ShortcutsWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(ShortcutsWebService::class.java)

    /**
     * This binding is separate from NotificationAnalyticsWebservice at the end: it uses the
     * APP_ZENLALIN host rather than ANALYTICS_NOTIFICATION.
     */
    @Provides
    @Singleton
    @JvmName("provideNotificationWebService\$rest_productionRelease")
    internal fun provideNotificationWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): NotificationWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(NotificationWebService::class.java)

    @Provides
    @Singleton
    @JvmName("provideVisitorWebService\$rest_productionRelease")
    internal fun provideVisitorWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): VisitorWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(VisitorWebService::class.java)

    /**
     * The method name says settings, but the binding is for WidgetWebService, because Dagger looks
     * only at the return type. Code that injects this service must ask for WidgetWebService.
     */
    @Provides
    @Singleton
    @JvmName("provideSettingsWebService\$rest_productionRelease")
    internal fun provideSettingsWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): WidgetWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(WidgetWebService::class.java)

    @Provides
    @Singleton
    @JvmName("provideChannelsWebService\$rest_productionRelease")
    internal fun provideChannelsWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ChannelsWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(ChannelsWebService::class.java)

    @Provides
    @Singleton
    @JvmName("provideProductNewsWebService\$rest_productionRelease")
    internal fun provideProductNewsWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ProductNewsWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(ProductNewsWebService::class.java)

    /**
     * The bound type is ChatbotWebservice, with a lowercase s, and injection sites must name that
     * exact type.
     */
    @Provides
    @Singleton
    @JvmName("provideChatbotWebService\$rest_productionRelease")
    internal fun provideChatbotWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ChatbotWebservice =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(ChatbotWebservice::class.java)

    /**
     * Like conversation analytics, chatbot analytics goes through APP_ZENLALIN and
     * OkHttpZenlaLinClient, not the analytics clients.
     */
    @Provides
    @Singleton
    @JvmName("provideChatbotAnalyticsWebService\$rest_productionRelease")
    internal fun provideChatbotAnalyticsWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ChatbotAnalyticsWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(ChatbotAnalyticsWebService::class.java)

    @Provides
    @Singleton
    @JvmName("provideFeatureUsageWebService\$rest_productionRelease")
    internal fun provideFeatureUsageWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): FeatureUsageWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(FeatureUsageWebService::class.java)

    @Provides
    @Singleton
    @JvmName("provideBugReportWebService\$rest_productionRelease")
    internal fun provideBugReportWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): BugReportWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(BugReportWebService::class.java)

    /**
     * The bound type is UsageWebservice, spelled as shown; it is a different type from
     * FeatureUsageWebService above, and each has its own binding.
     */
    @Provides
    @Singleton
    @JvmName("provideUsageWebService\$rest_productionRelease")
    internal fun provideUsageWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): UsageWebservice =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(UsageWebservice::class.java)

    @Provides
    @Singleton
    @JvmName("provideTagWebService\$rest_productionRelease")
    internal fun provideTagWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): TagWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(TagWebService::class.java)

    @Provides
    @Singleton
    @JvmName("provideReportWebService\$rest_productionRelease")
    internal fun provideReportWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ReportWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(ReportWebService::class.java)

    /**
     * The method name mentions a package, but the binding is for SubscriptionWebService, since the
     * return type alone decides it.
     */
    @Provides
    @Singleton
    @JvmName("provideSubscriptionPackageWebService\$rest_productionRelease")
    internal fun provideSubscriptionPackageWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): SubscriptionWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(SubscriptionWebService::class.java)

    @Provides
    @Singleton
    @JvmName("provideAiAssistWebService\$rest_productionRelease")
    internal fun provideAiAssistWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): AiAssistWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(AiAssistWebService::class.java)

    @Provides
    @Singleton
    @JvmName("provideContactPropertyWebService\$rest_productionRelease")
    internal fun provideContactPropertyWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ContactPropertyWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build())
                    .create(ContactPropertyWebService::class.java)

    /**
     * The parameter names differ from those above, but Dagger resolves by type, so this receives
     * the same RetrofitUtil and OkHttpZenlaLinClient.
     */
    @Provides
    @Singleton
    @JvmName("provideAddonsWebService\$rest_productionRelease")
    internal fun provideAddonsWebService(retrofitUtils: RetrofitUtil, okHttpZenlaLinClient: OkHttpZenlaLinClient): AddonsWebService =
            retrofitUtils.createRetrofit(HostUrlType.APP_ZENLALIN, okHttpZenlaLinClient.build())
                    .create(AddonsWebService::class.java)

    /**
     * Follows the same APP_ZENLALIN pattern. Adding another service here means a new interface
     * type, or Dagger reports a duplicate binding.
     */
    @Provides
    @Singleton
    @JvmName("provideAiSourcesWebService\$rest_productionRelease")
    internal fun provideAiSourcesWebService(retrofitUtil: RetrofitUtil, okHttpZenlaLinClient: OkHttpZenlaLinClient): AiSourcesWebService =
            retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttpZenlaLinClient.build())
                    .create(AiSourcesWebService::class.java)

    /**
     * This is the last service on the APP_ZENLALIN host. The providers after it switch both the
     * host type and the client wrapper.
     */
    @Provides
    @Singleton
    @JvmName("provideSurveyWebService\$rest_productionRelease")
    internal fun provideSurveyWebService(retrofitUtils: RetrofitUtil, okHttpZenlaLinClient: OkHttpZenlaLinClient): SurveyWebService =
            retrofitUtils.createRetrofit(HostUrlType.APP_ZENLALIN, okHttpZenlaLinClient.build())
                    .create(SurveyWebService::class.java)

    /**
     * This uses the ANALYTICS host with OkHttpAnalyticsClient, not the APP_ZENLALIN pair.
     * Switching either argument would send these calls to a different host or through a different
     * client.
     */
    @Provides
    @Singleton
    @JvmName("provideAnalyticsWebService\$rest_productionRelease")
    internal fun provideAnalyticsWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpAnalyticsClient): AnalyticsWebService =
            retrofitUtil.createRetrofit(HostUrlType.ANALYTICS, okHttp.build())
                    .create(AnalyticsWebService::class.java)

    /**
     * This is a third host and client pair: ANALYTICS_NOTIFICATION with
     * OkHttpAnalyticsNotificationClient. It uses a different HostUrlType value and a different
     * wrapper type from provideAnalyticsWebService, so settings in OkHttpAnalyticsClient do not
     * apply to this service.
     */
    @Provides
    @Singleton
    @JvmName("provideNotificationAnalyticsWebService\$rest_productionRelease")
    internal fun provideNotificationAnalyticsWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpAnalyticsNotificationClient): NotificationAnalyticsWebservice =
            retrofitUtil.createRetrofit(HostUrlType.ANALYTICS_NOTIFICATION, okHttp.build())
                    .create(NotificationAnalyticsWebservice::class.java)
}
