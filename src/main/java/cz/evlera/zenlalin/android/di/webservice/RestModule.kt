/*
 * Builds the app's Retrofit web service interfaces for Dagger and supplies the Accept-Language
 * interceptor. Each service provider receives RetrofitUtil and an OkHttp client wrapper, calls
 * build() on the wrapper, and passes the resulting client with a HostUrlType to createRetrofit. It
 * then asks the returned Retrofit to create the interface. Thirteen services use APP_ZENLALIN with
 * OkHttpZenlaLinClient; only analytics and web data use other hosts. Being @Singleton, each
 * service is created once per component, on first request.
 */
package cz.evlera.zenlalin.android.di.webservice

import cz.evlera.zenlalin.android.webservice.rest.HostUrlType
import cz.evlera.zenlalin.android.webservice.rest.api.AnalyticsWebService
import cz.evlera.zenlalin.android.webservice.rest.api.AuthorizationWebService
import cz.evlera.zenlalin.android.webservice.rest.api.BugReportWebService
import cz.evlera.zenlalin.android.webservice.rest.api.ChannelsWebService
import cz.evlera.zenlalin.android.webservice.rest.api.ChatbotWebservice
import cz.evlera.zenlalin.android.webservice.rest.api.CommonWebService
import cz.evlera.zenlalin.android.webservice.rest.api.ConversationWebService
import cz.evlera.zenlalin.android.webservice.rest.api.FeatureUsageWebService
import cz.evlera.zenlalin.android.webservice.rest.api.NotificationWebService
import cz.evlera.zenlalin.android.webservice.rest.api.ProductNewsWebService
import cz.evlera.zenlalin.android.webservice.rest.api.SettingsWebService
import cz.evlera.zenlalin.android.webservice.rest.api.ShortcutsWebService
import cz.evlera.zenlalin.android.webservice.rest.api.UserWebService
import cz.evlera.zenlalin.android.webservice.rest.api.VisitorWebService
import cz.evlera.zenlalin.android.webservice.rest.api.WebDataWebService
import cz.evlera.zenlalin.android.webservice.rest.interceptor.AcceptLanguageInterceptor
import cz.evlera.zenlalin.android.webservice.rest.okhttp.OkHttpGreyLogClient
import cz.evlera.zenlalin.android.webservice.rest.okhttp.OkHttpZenlaLinClient
import cz.evlera.zenlalin.android.webservice.rest.okhttp.OkHttpWebZenlalinClient
import cz.evlera.zenlalin.android.webservice.rest.util.AcceptLanguageProvider
import cz.evlera.zenlalin.android.webservice.rest.util.RetrofitUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * As a Kotlin object the module keeps no state, so every provided value depends only on the
 * parameters Dagger passes in.
 */
@Module
object RestModule {

    /**
     * This provider has no scope, so Dagger calls it for every injection site.
     * acceptLanguageProvider.languages is therefore read anew each time an interceptor is built,
     * not cached once for the app.
     */
    @Provides
    internal fun provideAcceptHeaderInterceptor(acceptLanguageProvider: AcceptLanguageProvider) = AcceptLanguageInterceptor(acceptLanguageProvider.languages)

    /**
     * The provider itself makes no check on the pair it passes; choosing APP_ZENLALIN together
     * with OkHttpZenlaLinClient here is what sends authorization calls through that client
     * configuration.
     */
    @Provides
    @Singleton
    internal fun provideAuthWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): AuthorizationWebService =
        retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build()).create(AuthorizationWebService::class.java)

    @Provides
    @Singleton
    internal fun provideUserWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): UserWebService =
        retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build()).create(UserWebService::class.java)

    @Provides
    @Singleton
    internal fun provideCommonWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): CommonWebService =
        retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build()).create(CommonWebService::class.java)

    @Provides
    @Singleton
    internal fun provideConversationWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ConversationWebService =
        retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build()).create(ConversationWebService::class.java)

    @Provides
    @Singleton
    internal fun provideShortcutsWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ShortcutsWebService =
        retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build()).create(ShortcutsWebService::class.java)

    @Provides
    @Singleton
    internal fun provideNotificationWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): NotificationWebService =
        retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build()).create(NotificationWebService::class.java)

    /**
     * The Class passed to create determines the returned type, and the declared return type must
     * match it. Pairing the wrong interface class with this provider therefore fails at compile
     * time rather than at runtime.
     */
    @Provides
    @Singleton
    internal fun provideVisitorWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): VisitorWebService =
        retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build()).create(VisitorWebService::class.java)

    @Provides
    @Singleton
    internal fun provideSettingsWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): SettingsWebService =
        retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build()).create(SettingsWebService::class.java)

    @Provides
    @Singleton
    internal fun provideChannelsWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ChannelsWebService =
        retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build()).create(ChannelsWebService::class.java)

    @Provides
    @Singleton
    internal fun provideProductNewsWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ProductNewsWebService =
        retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build()).create(ProductNewsWebService::class.java)

    /**
     * The return type and class literal use the imported name ChatbotWebservice exactly as
     * spelled. A second binding for that type in another module would clash with this one in
     * Dagger's graph.
     */
    @Provides
    @Singleton
    internal fun provideChatbotWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): ChatbotWebservice =
        retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build()).create(ChatbotWebservice::class.java)

    @Provides
    @Singleton
    internal fun provideFeatureUsageWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): FeatureUsageWebService =
        retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build()).create(FeatureUsageWebService::class.java)

    /**
     * Dagger only invokes a provider when some injected class in the graph needs its type. A
     * service no class depends on is never built, and neither is its client nor its Retrofit
     * instance.
     */
    @Provides
    @Singleton
    internal fun provideBugReportWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpZenlaLinClient): BugReportWebService =
        retrofitUtil.createRetrofit(HostUrlType.APP_ZENLALIN, okHttp.build()).create(BugReportWebService::class.java)

    /**
     * This is the only service on GREY_LOG, and it takes OkHttpGreyLogClient instead of
     * OkHttpZenlaLinClient. When adding a service, pick the host type and client class as a pair,
     * matching one of these existing pairings.
     */
    @Provides
    @Singleton
    internal fun provideAnalyticsWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpGreyLogClient): AnalyticsWebService =
        retrofitUtil.createRetrofit(HostUrlType.GREY_LOG, okHttp.build()).create(AnalyticsWebService::class.java)

    /**
     * This is the only service on WEB_ZENLALIN, paired with OkHttpWebZenlalinClient; all other
     * services go to APP_ZENLALIN.
     */
    @Provides
    @Singleton
    internal fun provideWebDataWebService(retrofitUtil: RetrofitUtil, okHttp: OkHttpWebZenlalinClient): WebDataWebService =
        retrofitUtil.createRetrofit(HostUrlType.WEB_ZENLALIN, okHttp.build()).create(WebDataWebService::class.java)

}
