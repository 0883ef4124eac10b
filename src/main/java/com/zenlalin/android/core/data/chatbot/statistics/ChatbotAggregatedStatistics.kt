/*
 * Holds chart points for triggered, reaction and conversation counts, each series with its own min
 * and max pair, and picks the overall extremes of the series a caller selects.
 */
package com.zenlalin.android.core.data.chatbot.statistics

import com.zenlalin.android.core.util.extensions.prettyRoundingFormat

data class ChatbotAggregatedStatistics(
  val triggered: List<Data>,
  val triggeredMin: Pair<Long, Int>,
  val triggeredMax: Pair<Long, Int>,

  val reactions: List<Data>,
  val reactionsMin: Pair<Long, Int>,
  val reactionsMax: Pair<Long, Int>,

  val conversations: List<Data>,
  val conversationsMin: Pair<Long, Int>,
  val conversationsMax: Pair<Long, Int>
){
  fun getMinMax(
    takeTriggered: Boolean,
    takeReactions: Boolean,
    takeConversations: Boolean,
  ): Pair<Pair<Long, Int>?, Pair<Long, Int>?> {
    val maxValues = mutableListOf<Pair<Long, Int>>()
    val minValues = mutableListOf<Pair<Long, Int>>()
    if (takeTriggered) {
      maxValues.add(triggeredMax)
      minValues.add(triggeredMin)
    }

    if (takeReactions) {
      maxValues.add(reactionsMax)
      minValues.add(reactionsMin)
    }

    if (takeConversations) {
      maxValues.add(conversationsMax)
      minValues.add(conversationsMin)
    }

    // Pairs are compared only on their Long first component; for example, maxes (5, 2) and (9, 1)
    // give (9, 1).
    val maxPair = maxValues.maxByOrNull { it.first }
    val minPair = minValues.minByOrNull { it.first }

    // The min comes first; both are null when no flag is set.
    return Pair(minPair, maxPair)
  }

  data class Data(
    val count: Float,
    val date: String,
  ) {
    /**
     * Truncates toward zero before formatting, so a count of 2.9 shows as 2.
     */
    val prettyCount get() = count.toInt().prettyRoundingFormat()
  }
}
