package com.zenlalin.android.webservice.rest.util

import com.zenlalin.android.webservice.rest.data.HostUrlType
import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Singleton
class RetrofitUtil @Inject constructor(
    private val serverEnvironmentHandler: ServerEnvironmentHandler,
    private val moshi: Moshi
) {
    fun createRetrofit(
        hostUrlType: HostUrlType?,
        okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .apply {
            // With no host type, the base URL falls back to the keycloak address (or the server
            // setting, when given). Retrofit requires a base URL ending in a slash.
            if (hostUrlType == null) {
                baseUrl(System.getProperty(ServerEnvironmentHandler.SERVER_URL_PROPERTY, "https://www.keycloak.org/"))
            } else {
                // Other types resolve their host through the handler, always with "production",
                // because the literal in the when below always matches its first branch.
                baseUrl(
                    serverEnvironmentHandler.getHostUrlDependOnTypeAndEnvironment(
                        hostUrlType, getServerEnvironmentDefault()
                    )
                )
            }
        }.build()

    // Build environment is fixed to production in this build
    private fun getServerEnvironmentDefault() =
        when ("production") {
            "production" -> "production"
            else -> "staging-develop"
        }
}
