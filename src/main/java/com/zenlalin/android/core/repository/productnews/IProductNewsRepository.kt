/*
 * Contract for product news: an unread count and the news list, both taking a nullable language,
 * plus marking news as read.
 */
package com.zenlalin.android.core.repository.productnews

import com.zenlalin.android.core.data.productnews.ProductNews
import io.reactivex.Completable
import io.reactivex.Single

interface IProductNewsRepository {
    fun getUnReadCount(lang: String?): Single<Int>
    fun getProductNews(lang: String?): Single<List<ProductNews>>
    fun readProductNews(): Completable
}
