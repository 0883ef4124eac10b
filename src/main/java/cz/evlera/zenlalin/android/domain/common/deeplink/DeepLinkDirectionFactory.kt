/*
 * Maps a launch intent's extras to the screen to open. Branches are checked in order, so a
 * non-empty visitorId wins over chatId, and either one wins over the chatbot and auth form flags.
 * With none of these, the method returns null.
 */
package cz.evlera.zenlalin.android.domain.common.deeplink

import android.content.Context
import android.content.Intent
import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector
import cz.evlera.zenlalin.android.ui.chat.ChatActivity
import cz.evlera.zenlalin.android.ui.settings.authform.AuthFormActivity
import cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotMainActivity
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.VisitorProfileActivity
import javax.inject.Inject

class DeepLinkDirectionFactory @Inject constructor(
        private val analyticsCollector: AnalyticsCollector
) {

    operator fun get(intent: Intent, context: Context): Intent? = when {
        intent.hasExtra("visitorId") && !intent.getStringExtra("visitorId").isNullOrEmpty() -> {
            // The elvis return only satisfies nullability, since the condition already checked
            // that the extra is non-empty.
            VisitorProfileActivity.newIntent(context, intent.getStringExtra("visitorId") ?: return null, null)
        }
        intent.hasExtra("chatId") && !intent.getStringExtra("chatId").isNullOrEmpty() -> {
            val conversationId = intent.getStringExtra("chatId") ?: return null
            // Only the conversation branch records analytics, tagging the open as coming from a
            // notification.
            analyticsCollector.collectEvent(
                    "chat-detail.opened",
                    "conversationId" to conversationId,
                    "from" to "notification"
            )
            ChatActivity.newIntent(context, null, null, conversationId)
        }
        // A flag must be present and true; hasExtra alone does not open the screen.
        intent.hasExtra("key.chatbot.deep.link") && intent.getBooleanExtra("key.chatbot.deep.link", false) -> {
            ChatbotMainActivity.newIntent(context)
        }
        intent.hasExtra("key.auth.form.deep.link") && intent.getBooleanExtra("key.auth.form.deep.link", false) -> {
            AuthFormActivity.newIntent(context)
        }
        else -> null
    }
}
