/*
 * Serves as the shared base type and the factory for widget setting updates. The companion methods
 * build LangRequest, ColorsRequest or TranslatesRequest, so callers can handle any of them as a
 * WidgetUpdateRequest. TranslationSet holds one language's texts, and its Moshi @Json names map
 * each property to a dotted JSON key.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.settings

import com.squareup.moshi.Json

open class WidgetUpdateRequest {

    data class TranslationSet(
            @field:Json(name = "topBar.online.hello")  val onlineTitle: String?,
            @field:Json(name = "statusBar.onlineText") val onlineStatusText: String?,
            @field:Json(name = "chatInput.placeholder") val onlineTextareaPlaceholder: String?,
            @field:Json(name = "statusBar.offlineText") val offlineStatusText: String?,
            @field:Json(name = "topBar.offline.hello") val offlineTitle: String?,
            @field:Json(name = "authForm.greeting") val offlineNotice: String?,
            @field:Json(name = "button.greeting") val buttonGreeting: String?
            )

    companion object {
        fun langUpdate(lang: String) : LangRequest {
            return LangRequest(lang)
        }

        fun colorUpdate(primary: String) : ColorsRequest {
            return ColorsRequest(primary)
        }

        fun translatesUpdate(
                language: String,
                onlineTitle: String,
                onlineStatusText: String,
                onlineTextareaPlaceholder: String,
                offlineStatusText: String,
                offlineTitle: String,
                offlineAuthFormTitle: String,
                buttonGreeting: String
        ) : TranslatesRequest {
            // Arguments are positional, so their order must match the TranslationSet constructor;
            // offlineAuthFormTitle fills offlineNotice, which is written as authForm.greeting.
            return TranslatesRequest(
                    mapOf(
                            language to TranslationSet(
                                    onlineTitle, onlineStatusText, onlineTextareaPlaceholder, offlineStatusText, offlineTitle,
                                    offlineAuthFormTitle, buttonGreeting
                            )
                    )
            )
        }
    }

}
