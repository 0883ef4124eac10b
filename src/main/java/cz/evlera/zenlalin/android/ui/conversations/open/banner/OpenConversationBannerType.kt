/*
 * Names the three banner variants that setBanner can configure.
 */
package cz.evlera.zenlalin.android.ui.conversations.open.banner

enum class OpenConversationBannerType {
    AUTO_RENEWAL_FAILED,
    IN_APP_ONBOARDING,
    AUTO_CLOSE_CONVERSATIONS
}
