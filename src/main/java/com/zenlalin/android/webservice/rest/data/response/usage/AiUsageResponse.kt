/*
 * Carries a usage report of seven quotas, each read through the same nested pair type.
 */
package com.zenlalin.android.webservice.rest.data.response.usage

data class AiUsageResponse(
  val conversations: UsedLimit,
  val bonusConversations: UsedLimit,
  val previewMessages: UsedLimit,
  val sourceFeeds: UsedLimit,
  val sourceFeedData: UsedLimit,
  val sourceWebsites: UsedLimit,
  val sourceWebsiteData: UsedLimit
) {
  /**
   * Pairs the amount of one quota already used with that quota's limit, both held as Long.
   */
  data class UsedLimit(
    val used: Long,
    val limit: Long
  )
}
