/*
 * String keys for four features: Facebook channel connection, chatbot activation, email sending
 * and personal shortcut creation.
 */
package cz.evlera.zenlalin.android.data.constants

internal object FeatureUsageConstants {
    const val CONNECT_FACEBOOK_CHANNEL = "connectFacebookChannel"
    const val ACTIVATE_CHATBOT = "activateChatbot"
    const val SEND_EMAIL_MESSAGE = "sendEmailMessage"
    const val CREATE_PERSONAL_SHORTCUT = "createPersonalShortcut"
}
