/*
 * Groups the site's link constants: two base roots, then common links, help-centre paths and blog
 * paths. They take different forms: two Common links already include BASE_URL, one is a full
 * standalone link, and the rest are relative suffixes that the caller joins to a base. The two
 * constants holding %s are templates for String.format. Help paths begin with a slash because
 * createHelpLocalizedUrl appends them after an optional language tag.
 */
package com.zenlalin.android.core.domain.common

internal object ZenlalinUrl {

    /**
     * Ends with a slash, so suffixes added by createLocalizedLink need no leading slash.
     */
    const val BASE_URL = "https://www.zenlalin.com/"
    const val BASE_HELP_URL = "https://help.zenlalin.com/"

    object Common {
        const val LINK_REGISTRATION = BASE_URL + "sign/up"
        const val LINK_INTEGRATION = BASE_URL + "integrations/"
        const val LINK_PRICING = "pricing/"
        const val LINK_REQUEST_DEMO_AFFIX = "request-demo/"
        /**
         * This is a query string, not a path, so it is appended directly after a page URL; %s
         * takes one value.
         */
        const val LINK_CHATBOT_PREVIEW_AFFIX = "?ss-bot-run=%s&reset=1&isPreviewMode=1"
        const val LINK_BILLING_PROFILE = "app/dashboard/billing/subscription"
        const val LINK_BILLING_CHECKOUT_PACKAGE_AFFIX = "app/dashboard/billing/checkout/%s/"
        const val LINK_PACKAGES = "app/dashboard/billing/packages"
        const val LINK_INTEGRATION_WHATSAPP = "app/dashboard/settings/integrations/whatsapp"
        const val LINK_AI_PRICE_CHANGE = "https://zenlalin.me/mira_ai_pricing_update"
    }

    object Help {
        /**
         * Empty, so createHelpLocalizedUrl gives the help root plus only the language tag.
         */
        const val HELP_ROOT = ""
        const val AGENTS = "/agents-general-settings/"
        const val CHATBOT = "/chatbot/"
        const val CONTACT_HUB = "/contacts/"
        const val CONTACT_PROPERTIES = "/contact-properties/"
        const val SHORTCUTS = "/shortcuts/"
        const val GOOGLE_ANALYTICS = "/integrations/ga4-how-to-measure/"
        const val TAGS = "/conversations-tagging/"
        const val PRIVACY_POLICY = "/privacy/"
        const val TERMS = "/terms/"
        const val INSTALL_CODE = "/zenlalin-installation/"
        const val NOTIFICATION_TROUBLESHOOT = "/notifications-troubleshooting-android/"
        const val SHOPIFY = "/installation-plugins/shopify/zenlalin-chat-code/"
    }

    /**
     * Topics come in pairs marked _CS and _EN, relative to the site root with no leading slash.
     */
    object Blogs {
        const val ACADEMY_CS = "kurzy/jak-zacit-s-live-chatem-na-webu-nebo-eshopu"
        const val ACADEMY_EN = "courses/how-to-start-with-live-chat-on-your-website-or-eshop"
        const val CHATBOT_CS = "blog/setrete-svuj-cas-prodavejte-vice-diky-chatbotum/"
        const val CHATBOT_EN = "blog/save-time-sell-more-chatbots/"
        const val OPERATOR_CONNECT_CS = "blog/spojte-sily-s-chatbotem-vytvorte-neporazitelnou-kombinaci/"
        const val OPERATOR_CONNECT_EN = "blog/chatbot-sidekick-save-valuable-time-and-resources/"
    }
}
