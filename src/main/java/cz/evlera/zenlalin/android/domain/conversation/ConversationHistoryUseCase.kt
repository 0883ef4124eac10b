/*
 * Decides from a subscription package how old a finished conversation may be before the history
 * rule applies, and which upsell screen goes with that package. Both methods map the same three
 * package groups (FREE and MINI, STANDARD, TRIAL and PRO) so the age limit and the upsell type
 * stay paired.
 */
package cz.evlera.zenlalin.android.domain.conversation

import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType.FREE
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType.MINI
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType.PRO
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType.STANDARD
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType.TRIAL
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType.CONVERSATION_HISTORY_FREE
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType.CONVERSATION_HISTORY_PRO
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType.CONVERSATION_HISTORY_STANDARD
import cz.evlera.zenlalin.android.util.extensions.fromApiTimeFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ConversationHistoryUseCase @Inject constructor() {

    /**
     * Returns true when the conversation finished more than the package's day limit ago, e.g. FREE
     * finished 15 days ago gives 15 > 14, true, while 14 days gives false.
     */
    fun shouldShowChatHistory(subscriptionPackage: SubscriptionPackageType, conversation: ConversationListItemWithAgents): Boolean {
        // A conversation with no finish time, for example one still open, always gives false.
        val conversationFinishedAt = conversation.finishedAt?.fromApiTimeFormat() ?: return false
        // toDays truncates, so 14 days and 23 hours counts as 14; a finish time in the future
        // gives a negative count and so false.
        val differenceBetweenConversationDateAndNowInDays = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - conversationFinishedAt)

        // The when has no else branch, so adding a package type will not compile until it is given
        // a limit here and an upsell type below.
        return when (subscriptionPackage) {
            FREE, MINI -> differenceBetweenConversationDateAndNowInDays > TWO_WEEKS_DAYS
            STANDARD -> differenceBetweenConversationDateAndNowInDays > ONE_YEAR_IN_DAYS
            TRIAL, PRO -> differenceBetweenConversationDateAndNowInDays > THREE_YEAR_IN_DAYS
        }
    }

    fun getUpSellTypeDependOnPackage(subscriptionPackage: SubscriptionPackageType): UpSellType {
        return when (subscriptionPackage) {
            FREE, MINI -> CONVERSATION_HISTORY_FREE
            STANDARD -> CONVERSATION_HISTORY_STANDARD
            TRIAL, PRO -> CONVERSATION_HISTORY_PRO
        }
    }

    /**
     * Day limits per package group; three years is taken as 3 × 365 with no leap days.
     */
    companion object {
        const val TWO_WEEKS_DAYS = 14
        const val ONE_YEAR_IN_DAYS = 365
        const val THREE_YEAR_IN_DAYS = 1095
    }
}
