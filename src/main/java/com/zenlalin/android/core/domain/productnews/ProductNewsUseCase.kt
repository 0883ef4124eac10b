/*
 * Fetches product news and its unread count in the app's supported language, marks news read, and
 * builds HTML for one item. The in-memory unread count is reset to zero only after the
 * repository's read call completes. Item HTML is a style block, colored for dark or light mode,
 * followed by the item's content.
 */
package com.zenlalin.android.core.domain.productnews

import com.zenlalin.android.core.data.productnews.ProductNews
import com.zenlalin.android.core.domain.common.AppLanguageUseCase
import com.zenlalin.android.core.domain.common.ZenlalinInAppMemoryContainer
import com.zenlalin.android.core.repository.productnews.IProductNewsRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ProductNewsUseCase @Inject constructor(
    private val productNewsRepository: IProductNewsRepository,
    private val zenlalinInAppMemoryContainer: ZenlalinInAppMemoryContainer,
    private val appLanguageUseCase: AppLanguageUseCase
) {
    /**
     * The words text-color and bg-color are placeholders swapped in getFormat; images are limited
     * to the page width.
     */
    private val HTML_IMAGE_FORMAT = "<style>body{color: text-color; background-color: bg-color;}img{display: inline;height: auto;max-width: 100%;}</style>"

    fun fetchProductNews(): Single<List<ProductNews>> {
        return productNewsRepository.getProductNews(appLanguageUseCase.getSupportedLang())
    }

    fun readProductNews(): Completable {
        return productNewsRepository.readProductNews()
            .doOnComplete { zenlalinInAppMemoryContainer.updateUnreadProductNewsCount(0) }
    }

    fun fetchUnReadCount(): Single<Int> {
        return productNewsRepository.getUnReadCount(appLanguageUseCase.getSupportedLang())
    }

    fun getWebData(productNews: ProductNews, darkMode: Boolean): Single<String> {
        return Single.fromCallable {
            getFormat(darkMode) + productNews.content
        }
    }

    /**
     * Dark mode gives white text on black; otherwise the text is black on white.
     */
    private fun getFormat(darkMode: Boolean): String {
        return HTML_IMAGE_FORMAT.replace("text-color", if (darkMode) "white" else "black")
            .replace("bg-color", if (darkMode) "black" else "white")
    }
}
