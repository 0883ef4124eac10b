/*
 * Converts a product news response into the app model. It pulls the first image source out of the
 * HTML content as the cover URL, and strips escape characters from the content when an image was
 * found. It also decides whether the news applies to the app version, which is a hard-coded string
 * compared part by part.
 */
package cz.evlera.zenlalin.android.mapper.productnews

import cz.evlera.zenlalin.android.data.productnews.ProductNews
import cz.evlera.zenlalin.android.data.productnews.ProductNewsFeature
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.productnews.ProductNewsResponse
import javax.inject.Inject

class ProductNewsResponseToProductNewsMapper @Inject constructor() : Mapper<ProductNewsResponse, ProductNews> {

    /**
     * Matches the first img tag whose src is quoted with an escaped double quote, an escaped
     * single quote or a plain double quote. Group 1 is the URL. The pattern needs at least one
     * character between the closing quote and ">".
     */
    private val regex = "<img.+?src=(?:\\\\\"|\\\\'|\")(.+?)(?:\\\\\"|\\\\'|\")(?:.+?)>".toRegex()

    override fun map(input: ProductNewsResponse): ProductNews {
        val content = input.content
        val results = regex.find(content)?.groupValues
        // Index 0 is the whole matched tag. It is used only to check whether a match was found.
        val preview = results?.getOrNull(0)
        val cover = results?.getOrNull(1)

        return ProductNews(
            id = input.id,
            title = input.title,
            content = if (preview != null) cleanContent(input.content) else input.content,
            coverUrl = cover,
            publishedAt = input.publishedAt,
            isUnread = input.isUnread,
            isAvailableInCurrentVersion = isAvailableInCurrentVersion(input.androidVersion),
            referencedFeature = ProductNewsFeature.fromKey(input.referencedFeatures?.firstOrNull())
        )
    }

    private fun isAvailableInCurrentVersion(version: String?): Boolean {
        // A news item with no required version counts as available.
        if (version == null) return true
        // Compare versions numerically part by part
        val required = version.split(".").map { it.toIntOrNull() ?: 0 }
        val current = "3.13.2".split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(required.size, current.size)) {
            val diff = required.getOrElse(i) { 0 } - current.getOrElse(i) { 0 }
            // The first differing part decides the result. Example: "3.14" against 3.13.2 gives
            // 14-13=1, so the item is not available. "3.13" gives 0-2 in the third part, so it is
            // available. Missing parts and non-numeric parts count as 0.
            if (diff != 0) return diff < 0
        }
        // Equal versions count as available.
        return true
    }

    private fun cleanContent(content: String): String {
        // Removes the literal two-character sequence backslash-n before any other backslash. In
        // the reverse order a stray "n" would be left behind.
        return content
            .replace("\\n", "")
            .replace("\\", "")
    }
}
