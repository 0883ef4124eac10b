/*
 * Decides, from a conversation's finish time and the account's subscription package, whether the
 * conversation is past that package's history window, and maps each package to its
 * conversation-history upsell type. Both methods group the packages into the same three tiers:
 * FREE, MINI and UNKNOWN; STANDARD, PLUS and SOLO; PRO, EXPERT and TRIAL. The class holds no
 * state.
 */
package com.zenlalin.android.core.domain.conversation.resolved

import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ConversationHistoryUseCase @Inject constructor() {

    /**
     * Returns true only when the conversation finished more than the tier's limit, in whole days,
     * before now; a null finishedAt, or a null result from fromApiTimeFormat, gives false.
     */
    fun shouldShowChatHistory(
        subscriptionPackage: SubscriptionPackageType,
        conversation: ConversationListItemWithAgents
    ): Boolean {
        // The return statements inside this let leave shouldShowChatHistory directly because let
        // is inline, and a branch that does not return falls through to the false at the end.
        conversation.finishedAt?.fromApiTimeFormat()?.let { finishedAt ->
            when (subscriptionPackage) {
                SubscriptionPackageType.FREE, SubscriptionPackageType.MINI, SubscriptionPackageType.UNKNOWN -> {
                    // toDays truncates, so on a FREE account a chat that finished 14 days and 23
                    // hours ago counts as 14 days and is not over the limit, while one that
                    // finished 15 days ago gives 15 > 14 and returns true.
                    if (
                        TimeUnit.MILLISECONDS.toDays(
                            System.currentTimeMillis() - finishedAt
                        ) > TWO_WEEKS_DAYS
                    ) {
                        return true
                    }
                }
                SubscriptionPackageType.STANDARD, SubscriptionPackageType.PLUS, SubscriptionPackageType.SOLO -> {
                    if (
                        TimeUnit.MILLISECONDS.toDays(
                            System.currentTimeMillis() - finishedAt
                        ) > ONE_YEAR_IN_DAYS
                    ) {
                        return true
                    }
                }
                SubscriptionPackageType.PRO, SubscriptionPackageType.EXPERT, SubscriptionPackageType.TRIAL -> {
                    if (
                        TimeUnit.MILLISECONDS.toDays(
                            System.currentTimeMillis() - finishedAt
                        ) > THREE_YEAR_IN_DAYS
                    ) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Uses the same tier grouping as shouldShowChatHistory; this when is an expression with no
     * else, so every package value must appear in one of its branches.
     */
    fun getUpSellTypeDependOnPackage(
        subscriptionPackage: SubscriptionPackageType
    ): UpSellType {
        return when (subscriptionPackage) {
            SubscriptionPackageType.FREE, SubscriptionPackageType.MINI, SubscriptionPackageType.UNKNOWN -> {
                UpSellType.CONVERSATION_HISTORY_FREE
            }
            SubscriptionPackageType.STANDARD, SubscriptionPackageType.PLUS, SubscriptionPackageType.SOLO -> {
                UpSellType.CONVERSATION_HISTORY_STANDARD
            }
            SubscriptionPackageType.PRO, SubscriptionPackageType.EXPERT, SubscriptionPackageType.TRIAL -> {
                UpSellType.CONVERSATION_HISTORY_PRO
            }
        }
    }

    companion object {
        /**
         * Limits are in whole days: a year is 365 days and three years is 3 × 365 = 1095, with no
         * leap days.
         */
        const val ONE_YEAR_IN_DAYS = 365
        const val THREE_YEAR_IN_DAYS = 1095
        const val TWO_WEEKS_DAYS = 14
    }
}
