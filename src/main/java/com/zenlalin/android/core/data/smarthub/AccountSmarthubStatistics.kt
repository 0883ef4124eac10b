/*
 * Account statistics for conversations and rating, where the trend and valid-from fields may be
 * null.
 */
package com.zenlalin.android.core.data.smarthub

import androidx.annotation.Keep

@Keep
data class AccountSmarthubStatistics(
    val totalConversations: Int,
    val totalConversationsTrend: Int?,
    val totalConversationsValidFrom: String?,
    val rating: Double,
    val ratingTrend: Int?
)
