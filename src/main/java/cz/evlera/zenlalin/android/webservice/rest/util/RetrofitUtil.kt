/*
 * Creates Retrofit instances for a host type, parsing bodies with the shared Moshi instance and
 * letting service methods return RxJava 2 types.
 */
package cz.evlera.zenlalin.android.webservice.rest.util

import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.webservice.rest.HostUrlType
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Singleton
internal class RetrofitUtil @Inject constructor(
    private val serverEnvironmentHandler: ServerEnvironmentHandler,
    private val moshi: Moshi
) {

    /**
     * Each call builds a new Retrofit on the given client; nothing is cached.
     */
    fun createRetrofit(hostUrlType: HostUrlType, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(
                serverEnvironmentHandler.getHostUrlDependOnTypeAndBuildFlavor(
                    hostUrlType,
                    "production"
                )
            )
            .client(okHttpClient)
            .build()

}
