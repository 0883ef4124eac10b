/*
 * Declares product news access: listing news and counting unread items for a language code, and
 * marking news as read.
 */
package cz.evlera.zenlalin.android.repository.productnews

import cz.evlera.zenlalin.android.data.productnews.ProductNews

import io.reactivex.Completable
import io.reactivex.Single

interface IProductNewsRepository {

    fun getProductNews(lang: String): Single<List<ProductNews>>

    fun readProductNews(): Completable

    fun getUnReadCount(lang: String): Single<Int>

}
