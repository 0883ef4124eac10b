/*
 * Turns a product news response into ProductNews, taking the first image URL from the HTML content
 * and cleaning that content for display only when an image is found. The description reuses the
 * content with its head block removed, and availability compares the response's Android version
 * with a fixed version string.
 */
package com.zenlalin.android.core.mapper.productnews

import android.content.res.Resources

import com.zenlalin.android.common.ui.extension.isDarkModeOn
import com.zenlalin.android.core.data.productnews.ProductNews
import com.zenlalin.android.core.data.productnews.ProductNewsFeature
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.productnews.ProductNewsResponse

import java.util.regex.Pattern

import javax.inject.Inject

class ProductNewsResponseToProductNewsMapper @Inject constructor(
    private val resources: Resources,
) : Mapper<ProductNewsResponse, ProductNews> {

    /**
     * Group 1 captures the src value, whether it is quoted plainly or with backslash-escaped
     * quotes.
     */
    private val imageRegex = Pattern.compile("<img.+?src=(?:\\\\\"|\\\\'|\")(.+?)(?:\\\\\"|\\\\'|\").+?>").toRegex()
    private val headRegex = Pattern.compile("<head>(.|\\n)*?</head>\\n").toRegex()

    override fun map(input: ProductNewsResponse): ProductNews {

        val matches = imageRegex.find(input.content)?.groupValues

        val content: String = matches
            ?.getOrNull(0)
            ?.let {
                cleanContent(input.content)
            }
            ?: input.content

        val imageUrl = matches
            ?.getOrNull(1)

        return with(input) {
            ProductNews(
                id = id,
                title = title,
                description = headRegex.replace(content, ""),
                content = content,
                imageUrl = imageUrl,
                publishedAt = publishedAt,
                isUnread = isUnread,
                isAvailable = isAvailableInCurrentVersion(input.androidVersion),
                feature = referencedFeatures?.firstOrNull().let(ProductNewsFeature::fromKey)
            )
        }
    }

    private fun isAvailableInCurrentVersion(version: String?): Boolean =
        version?.run {
            // Dots are dropped and the strings compared lexicographically: "5.10.0" becomes
            // "5100", which sorts after "5092", giving false; a null version counts as available.
            replace(".", "") <= "5.09.2".replace(".", "")
        } ?: true

    private fun cleanContent(content: String?): String {

        val backgroundColor = if (resources.isDarkModeOn()) "#590437" else "#FFF2F9"

        return content
            ?.replace("\\n", "")
            ?.replace("\\", "")
            ?.replace("background-color: #FFF2F9", "background-color: $backgroundColor")
            ?.replace("#", "%23")
            .orEmpty()
    }
}
