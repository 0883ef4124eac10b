package com.zenlalin.android.webservice.rest.retrofit.okhttp

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.zenlalin.android.webservice.rest.retrofit.interceptor.AcceptLanguageInterceptor
import com.zenlalin.android.webservice.rest.retrofit.interceptor.DefaultHeaderInterceptor
import com.zenlalin.android.webservice.rest.retrofit.interceptor.TokenAlmostExpiredInterceptor
import com.zenlalin.android.webservice.rest.retrofit.interceptor.TokenExpiredAuthenticator
import com.zenlalin.android.webservice.rest.retrofit.interceptor.staging.ZenlaLinStagingHostUrlInterceptor
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import com.zenlalin.android.webservice.rest.util.isStagingFlavor

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Singleton
class OkHttpZenlaLinClient @Inject constructor(
    @ApplicationContext private val context: Context,
    private val zenlaLinStagingHostUrlInterceptor: ZenlaLinStagingHostUrlInterceptor,
    private val defaultHeaderInterceptor: DefaultHeaderInterceptor,
    private val acceptLanguageInterceptor: AcceptLanguageInterceptor,
    private val tokenExpiredAuthenticator: TokenExpiredAuthenticator,
    private val tokenAlmostExpiredInterceptor: TokenAlmostExpiredInterceptor,
    private val restFastStorage: RestFastStorage
) {
    fun build(): OkHttpClient = OkHttpClient.Builder().apply {
        // Application interceptors run in the order added, so Chucker sees requests after the
        // staging host change but before the headers added below.
        if (isStagingFlavor) {
            addInterceptor(zenlaLinStagingHostUrlInterceptor)
            // The flag is read once per build, so toggling it only affects clients built
            // afterwards.
            if (restFastStorage.chuckerNotificationEnabled) {
                addInterceptor(createChuckerInterceptor())
            }
        }
        addInterceptor(defaultHeaderInterceptor)
        addInterceptor(acceptLanguageInterceptor)
        // This runs on every request, while the authenticator below is only consulted by OkHttp
        // after a 401 response.
        addInterceptor(tokenAlmostExpiredInterceptor)
        authenticator(tokenExpiredAuthenticator)
        // Each of the three 30 s limits applies separately to connect, read and write.
        connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        readTimeout(TIMEOUT, TimeUnit.SECONDS)
        writeTimeout(TIMEOUT, TimeUnit.SECONDS)
    }.build()

    /**
     * Stored transactions are kept for one hour and a notification is shown while capturing.
     */
    private fun createChuckerInterceptor(): ChuckerInterceptor {
        val collector =
            ChuckerCollector(
                context = context,
                showNotification = true,
                retentionPeriod = RetentionManager.Period.ONE_HOUR
            )

        return ChuckerInterceptor.Builder(context)
            .collector(collector)
            // The maximum http body length to be stored on disk.
            // Bodies bigger than this limit will be truncated.
            .maxContentLength(250_000L)
            // Read the whole response body even when the client does not consume the
            // response completely. This is useful in case of parsing errors or when
            // the response body is closed before being read like in
            // Retrofit with a Response<T> body.
            .alwaysReadResponseBody(true)
            .build()
    }

    companion object {
        /**
         * Seconds, matching the TimeUnit.SECONDS used in build().
         */
        private const val TIMEOUT: Long = 30 // s
    }
}
