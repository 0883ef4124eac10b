/*
 * Reads a URL path into a DeepLink through ordered substring checks. Conversation paths yield the
 * ID after conversations/, wizard and options paths map to fixed links, and anything else gives
 * null.
 */
package cz.evlera.zenlalin.android.domain.common.deeplink

import cz.evlera.zenlalin.android.data.common.DeepLink

object DeepLinkParser {

    // Captures the ID following conversations/ at the end of the string, with an optional trailing slash
    private const val REGEX_VISITOR_ID_FROM_URL = """conversations/([^/]+)/?$"""

    fun getDeepLinkFromUrl(urlPath: String?): DeepLink? {
        if (urlPath == null) return null

        return when {
            // A path that contains conversations but does not end in conversations/<id> returns
            // null without trying the later checks; "a/conversations/42/" gives
            // Conversation("42").
            urlPath.contains("conversations") -> getConversationDeepLink(urlPath)
            urlPath.contains("chatbots/wizard") -> DeepLink.FaqChatbot
            urlPath.contains("chatbox/options") -> DeepLink.AuthForm
            else -> null
        }
    }

    private fun getConversationDeepLink(urlPath: String): DeepLink.Conversation? {
        if (urlPath.isBlank()) return null

        val regex = REGEX_VISITOR_ID_FROM_URL.toRegex()
        val matchResult = regex.find(urlPath)
        val visitorId = matchResult?.groupValues?.getOrNull(1) ?: return null

        return DeepLink.Conversation(visitorId)
    }
}
