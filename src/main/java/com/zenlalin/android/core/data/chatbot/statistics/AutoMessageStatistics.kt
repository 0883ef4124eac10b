/*
 * Holds trigger and interaction counts, with nullable trends and last-update text.
 */
package com.zenlalin.android.core.data.chatbot.statistics

data class AutoMessageStatistics(
  val triggered: Int,
  val triggeredTrend: Int?,
  val interaction: Int,
  val interactionTrend: Int?,
  val lastUpdate: String?,
)
