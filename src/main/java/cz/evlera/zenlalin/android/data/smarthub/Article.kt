/*
 * Describes one article with localized title and description, photo, link and read time.
 */
package cz.evlera.zenlalin.android.data.smarthub

import androidx.annotation.StringRes

data class Article(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val photoUrl: String,
    val url: String,
    val readTime: Int,
)
