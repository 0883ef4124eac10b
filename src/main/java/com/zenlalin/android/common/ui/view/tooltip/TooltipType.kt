/*
 * Selects which preset TooltipFactory.create builds; each constant has one branch.
 */
package com.zenlalin.android.common.ui.view.tooltip

enum class TooltipType {
  CONVERSATION_DETAIL_RESOLVE,
  CONVERSATION_LIST_FILTER,
  EMAIL_WHATS_APP_NOTIFICATION
}
