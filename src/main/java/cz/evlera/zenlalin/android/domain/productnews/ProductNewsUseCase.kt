/*
 * Passes product news requests to the repository, scoping the news list and the unread count by
 * the default locale's three-letter country code, while marking news as read takes no country.
 */
package cz.evlera.zenlalin.android.domain.productnews

import cz.evlera.zenlalin.android.data.productnews.ProductNews
import cz.evlera.zenlalin.android.repository.productnews.IProductNewsRepository

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

class ProductNewsUseCase @Inject constructor(private val productNewsRepository: IProductNewsRepository) {

    fun fetchProductNews(): Single<List<ProductNews>> = productNewsRepository.getProductNews(Locale.getDefault().isO3Country)

    fun fetchUnReadCount(): Single<Int> = productNewsRepository.getUnReadCount(Locale.getDefault().isO3Country)

    fun readProductNews(): Completable = productNewsRepository.readProductNews()

}
