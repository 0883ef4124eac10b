/*
 * Reads and acknowledges this platform's product news on the server, with nothing stored locally.
 * Every call sends the bearer token, read when the call is built, and the fixed platform value.
 * The two reads also take the caller's language, while the confirm call takes none.
 */
package com.zenlalin.android.core.repository.productnews

import com.zenlalin.android.core.data.productnews.ProductNews
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.webservice.rest.api.ProductNewsWebService
import com.zenlalin.android.webservice.rest.data.response.productnews.ProductNewsResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Product news of this platform; a null lang leaves the language out of the query.
 */
class ProductNewsRepository @Inject constructor(
    private val productNewsWebService: ProductNewsWebService,
    private val fastStorage: RestFastStorage,
    private val mapperFacade: DataMapperFacade,
) : IProductNewsRepository {

    /**
     * Only unreadCount is kept from the response.
     */
    override fun getUnReadCount(lang: String?): Single<Int> =
        productNewsWebService.getProductNewsUnreadCount(fastStorage.bearerAccessToken, lang, PLATFORM)
            .map { it.unreadCount }

    /**
     * Each response item is mapped to ProductNews, keeping the server's order.
     */
    override fun getProductNews(lang: String?): Single<List<ProductNews>> =
        productNewsWebService.getProductsNews(fastStorage.bearerAccessToken, lang, PLATFORM)
            .map { list -> list.map { mapperFacade.map<ProductNewsResponse, ProductNews>(it) } }

    /**
     * Sends only the token and platform, with no item ids or language, and completes without a
     * value.
     */
    override fun readProductNews(): Completable =
        productNewsWebService.postProductNewsConfirm(fastStorage.bearerAccessToken, PLATFORM)

    companion object {
        private const val PLATFORM = "android"
    }
}
