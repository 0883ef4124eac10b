/*
 * Maps the operator keys used in chatbot conditions to enum values, each with a string resource
 * for its label; byKey turns a stored key back into a value.
 */
package com.zenlalin.android.core.data.chatbot.conditions

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R

enum class ChatbotOperatorType(
  @StringRes
  val textRes: Int,
  val key: String,
) {
  EQUAL(R.string.chatbot_builder_conditions_equal, "eq"),
  NOT_EQUAL(R.string.chatbot_builder_conditions_not_equal, "not_eq"),
  CONTAINS(R.string.chatbot_builder_conditions_contains, "contains"),
  NOT_CONTAINS(R.string.chatbot_builder_conditions_not_contains, "not_contains"),
  GREATER_THEN(R.string.chatbot_builder_conditions_greater_than,"gt"),
  LESS_THEN(R.string.chatbot_builder_conditions_less_than, "lt"),
  AND(R.string.chatbot_builder_conditions_and, "and"),
  OR(R.string.chatbot_builder_conditions_or, "or"),
  GTE(R.string.chatbot_builder_conditions_greater_than_or_equal, "gte"),
  LTE(R.string.chatbot_builder_conditions_less_than_or_equal, "lte"),
  /**
   * Has an empty key and is also the fallback for any key byKey does not match.
   */
  UNKNOWN(R.string.chatbot_builder_conditions_unknown_operator,"");

  companion object {
    fun byKey(key: String?): ChatbotOperatorType {
      // The match is exact and case-sensitive, so null or a key such as "EQ" yields UNKNOWN and
      // callers never get null.
      return values().firstOrNull { key == it.key } ?: UNKNOWN
    }
  }
}
