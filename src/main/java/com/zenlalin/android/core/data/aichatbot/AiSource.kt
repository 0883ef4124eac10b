/*
 * Models one AI chatbot knowledge source as a Parcelable record: id, title, optional publish time,
 * URL, kind and lifecycle status. The sealed Type picks the drawable and string resources for each
 * kind through exhaustive `when` blocks. Status lists the lifecycle states, each with a string key
 * exposed through EnumWithKey.
 */
package com.zenlalin.android.core.data.aichatbot

import android.os.Parcelable
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.common.EnumWithKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiSource(
    val id: String,
    val title: String,
    val publishedAt: String?,
    val url: String,
    val type: Type,
    val status: Status
) : Parcelable {
    sealed class Type : Parcelable {
        @Parcelize
        data object WEB : Type() {
            const val KEY: String = "website_crawl"
        }

        @Parcelize
        data class XML(val format: Format?) : Type() {
            /**
             * Each format pairs a string key with a label resource that the UI can show.
             */
            enum class Format(override val key: String, val titleRes: Int) : EnumWithKey {
                HEUREKA("heureka_feed", R.string.ai_sources_xml_format_heureka),
                GOOGLE("google_feed", R.string.ai_sources_xml_format_google)
            }

            companion object {
                const val KEY: String = ""
            }
        }

        /**
         * Each resource getter has no else branch, so a new Type subtype will not compile until
         * all five getters handle it.
         */
        val iconRes: Int
            get() = when (this) {
                is WEB -> R.drawable.ic_layout_template
                is XML -> R.drawable.ic_shopping_cart
            }

        val imageRes: Int
            get() = when (this) {
                is WEB -> R.drawable.img_web_scrape
                is XML -> R.drawable.img_xml_product_feed
            }

        val titleRes: Int
            get() = when (this) {
                is WEB -> R.string.ai_sources_web_title
                is XML -> R.string.ai_sources_xml_title
            }

        val descriptionRes: Int
            get() = when (this) {
                is WEB -> R.string.ai_sources_web_description
                is XML -> R.string.ai_sources_xml_description
            }

        val urlPlaceholderRes: Int
            get() = when (this) {
                is WEB -> R.string.ai_sources_web_url_placeholder
                is XML -> R.string.ai_sources_xml_url_placeholder
            }
    }

    /**
     * Each state carries a string key through EnumWithKey.
     */
    enum class Status(override val key: String) : EnumWithKey {
        CREATING("creating"),
        UPDATING("updating"),
        DELETING("deleting"),
        DELETED("deleted"),
        READY("ready"),
        FAILED("failed"),
        WARNING("warning")
    }
}
