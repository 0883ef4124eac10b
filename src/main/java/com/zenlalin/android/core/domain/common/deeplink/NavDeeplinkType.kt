/*
 * Maps each navigation destination to a deep-link URI template stored in a string resource and
 * turns it into a NavDeepLinkRequest. Plain entries use their template unchanged through
 * getDeeplinkRequest. The companion helpers first replace brace placeholders such as {visitorId}
 * with call arguments, then parse the text with toUri and wrap it with the shared
 * createNavDeeplinkRequest builder.
 */
package com.zenlalin.android.core.domain.common.deeplink

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import com.zenlalin.android.core.R

/**
 * linkRes is private, so callers receive only built requests and never the raw template.
 */
enum class NavDeeplinkType(@StringRes private val linkRes: Int) {
    MOBILE_NOTIFICATION(R.string.nav_deeplink_mobile_notifications),
    CHATBOT(R.string.nav_deeplink_chatbot),
    AUTO_MESSAGE(R.string.nav_deeplink_auto_message),
    SHORTCUT_ADD(R.string.nav_deeplink_shortcut_add_empty),
    SHORTCUT_ADD_WITH_TEXT(R.string.nav_deeplink_shortcut_add_with_text),
    TAG_ADD(R.string.nav_deeplink_tag_add),
    VISITOR_EDIT(R.string.nav_deeplink_visitor_edit),
    AUTH_FORM(R.string.nav_deeplink_auth_form),
    ADD_NEW_CONTACT_PROPERTY(R.string.nav_deeplink_add_new_contact_property),
    AGENT_PROFILE(R.string.nav_deeplink_agent_profile);

    /**
     * Placeholders in the template are left as they are, so templates that need arguments should
     * go through the matching companion helper.
     */
    fun getDeeplinkRequest(context: Context): NavDeepLinkRequest {
        return context.getString(linkRes).toUri().createNavDeeplinkRequest()
    }

    companion object {
        fun getShortcutAddWithTextUri(context: Context, shortcutText: String): NavDeepLinkRequest {
            // shortcutText is URI-encoded, so reserved characters such as
            // '&', '#' or '/' in it stay part of the value.
            return context.getString(SHORTCUT_ADD_WITH_TEXT.linkRes).replace("{shortcutText}", Uri.encode(shortcutText))
                .toUri()
                .createNavDeeplinkRequest()
        }

        /**
         * A null id becomes an empty string, so with visitorId null and contactId "c1" the
         * {visitorId} token disappears and "c1" fills {contactId}; unlike shortcut text, ids are
         * inserted without encoding.
         */
        fun getVisitorEditUri(context: Context, visitorId: String?, contactId: String?): NavDeepLinkRequest {
            return context.getString(VISITOR_EDIT.linkRes)
                .replace("{visitorId}", visitorId ?: "")
                .replace("{contactId}", contactId ?: "")
                .toUri()
                .createNavDeeplinkRequest()
        }

        /**
         * The flag is written as the literal text "true" or "false", and it is true by default.
         */
        fun getAuthFormUpsellUri(context: Context, highlightFormInOnlineMode: Boolean = true): NavDeepLinkRequest {
            return context.getString(AUTH_FORM.linkRes)
                .replace("{highlightFormInOnlineMode}", highlightFormInOnlineMode.toString())
                .toUri()
                .createNavDeeplinkRequest()
        }

        fun getTagEditUri(context: Context, conversationId: String?, contactId: String?): NavDeepLinkRequest {
            return context.getString(TAG_ADD.linkRes)
                .replace("{conversationId}", conversationId ?: "")
                .replace("{contactId}", contactId ?: "")
                .toUri()
                .createNavDeeplinkRequest()
        }

        /**
         * The {type} placeholder takes a fixed constant, so auto-message and chatbot links differ
         * only in their template and this value.
         */
        fun getAutoMessageUri(context: Context): NavDeepLinkRequest {
            return context.getString(AUTO_MESSAGE.linkRes)
                .replace("{type}", "CHATBOT_SINGLE_LEVEL")
                .toUri()
                .createNavDeeplinkRequest()
        }

        fun getChatbotUri(context: Context): NavDeepLinkRequest {
            return context.getString(CHATBOT.linkRes)
                .replace("{type}", "CHATBOT_MULTI_LEVEL")
                .toUri()
                .createNavDeeplinkRequest()
        }

        private fun Uri.createNavDeeplinkRequest() = NavDeepLinkRequest.Builder
            .fromUri(this)
            .build()
    }
}
