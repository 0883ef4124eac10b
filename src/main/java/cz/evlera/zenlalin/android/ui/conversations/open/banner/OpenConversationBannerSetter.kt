/*
 * Fills a reusable top BannerView with an icon, tints, message, button labels and click handlers
 * chosen by an OpenConversationBannerType. The caller passes the view, the type and optional
 * callbacks, and each branch calls the view's setters directly. The two notice banners share one
 * look and differ only in icon and message, while onboarding is the only one that wires a second
 * button.
 */
package cz.evlera.zenlalin.android.ui.conversations.open.banner

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.conversations.open.banner.OpenConversationBannerType.AUTO_CLOSE_CONVERSATIONS
import cz.evlera.zenlalin.android.ui.conversations.open.banner.OpenConversationBannerType.AUTO_RENEWAL_FAILED
import cz.evlera.zenlalin.android.ui.conversations.open.banner.OpenConversationBannerType.IN_APP_ONBOARDING
import cz.evlera.zenlalin.android.util.ui.view.BannerView

/**
 * Holds no state, so any instance gives the same result and one instance can be reused for many
 * calls.
 */
class OpenConversationBannerSetter {
    fun setBanner(
        topBannerView: BannerView,
        type: OpenConversationBannerType,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null
    ) {
        when (type) {
            AUTO_CLOSE_CONVERSATIONS -> {
                topBannerView.setStartIcon(R.drawable.ic_info_filled)
                topBannerView.setStartIconTint(R.color.notice_700)
                topBannerView.setStartIconBackgroundTint(R.color.notice_300)
                topBannerView.setMessageText(R.string.conversations_auto_close_banner_message)
                topBannerView.setPositiveButtonText(R.string.upsell_agent_limited_access_button)
                topBannerView.setNegativeButtonText(null)
                // The handler wraps the nullable callback, so a click made when no callback was
                // passed does nothing instead of failing.
                topBannerView.setPositiveButtonClick { positiveCallback?.invoke() }
            }
            // Uses the same tints and button label as the auto-close branch; only the icon and
            // message text differ.
            AUTO_RENEWAL_FAILED -> {
                topBannerView.setStartIcon(R.drawable.ic_bell)
                topBannerView.setStartIconTint(R.color.notice_700)
                topBannerView.setStartIconBackgroundTint(R.color.notice_300)
                topBannerView.setMessageText(R.string.auto_renewal_failed_banner_message)
                topBannerView.setPositiveButtonText(R.string.upsell_agent_limited_access_button)
                topBannerView.setNegativeButtonText(null)
                topBannerView.setPositiveButtonClick { positiveCallback?.invoke() }
            }
            // This branch sets an icon background tint but no icon tint or negative button text,
            // and it is the only one that routes a negative click.
            IN_APP_ONBOARDING -> {
                topBannerView.setStartIcon(R.drawable.ic_chatbot)
                topBannerView.setStartIconBackgroundTint(R.color.primary_600)
                topBannerView.setMessageText(R.string.in_app_conversation_onboarding_banner_message)
                topBannerView.setPositiveButtonText(R.string.in_app_conversation_onboarding_banner_button_show_tips)
                topBannerView.setPositiveButtonClick { positiveCallback?.invoke() }
                topBannerView.setNegativeButtonClick { negativeCallback?.invoke() }
            }
        }
    }
}
