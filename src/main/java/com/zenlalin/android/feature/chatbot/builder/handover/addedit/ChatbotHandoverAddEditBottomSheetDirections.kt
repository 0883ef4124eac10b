/*
 * Supplies the navigation actions that lead away from the handover add/edit sheet. One local
 * action opens the forward bottom sheet and carries isForOnline and handover; the three global
 * actions pass their calls through to ChatbotBuilderNavigationDirections unchanged. The private
 * constructor means callers use only the companion functions.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.addedit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Data.Handover
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections
import com.zenlalin.android.feature.R
import java.io.Serializable

class ChatbotHandoverAddEditBottomSheetDirections private constructor() {
  /**
   * Because this is a data class, two actions with equal arguments compare equal. The arguments
   * Bundle is rebuilt on every read, with the same keys and type order as
   * ChatbotHandoverAddEditBottomSheetArgs.toBundle.
   */
  private data class ActionChatbotHandoverAddEditBottomSheetToChatbotHandoverForwardBottomSheet(
    val isForOnline: Boolean,
    val handover: Handover
  ) : NavDirections {
    /**
     * Must match the action id in the navigation graph, or navigating with this action fails.
     */
    override val actionId: Int =
        R.id.action_chatbotHandoverAddEditBottomSheet_to_chatbotHandoverForwardBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isForOnline", this.isForOnline)
        if (Parcelable::class.java.isAssignableFrom(Handover::class.java)) {
          result.putParcelable("handover", this.handover as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Handover::class.java)) {
          result.putSerializable("handover", this.handover as Serializable)
        } else {
          throw UnsupportedOperationException(Handover::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers never see the private action type.
     */
    fun actionChatbotHandoverAddEditBottomSheetToChatbotHandoverForwardBottomSheet(
      isForOnline: Boolean,
      handover: Handover
    ): NavDirections =
        ActionChatbotHandoverAddEditBottomSheetToChatbotHandoverForwardBottomSheet(isForOnline,
        handover)

    /**
     * chatbotId and forceOpenStatistics are passed on unchanged.
     */
    fun globalActionToChatbotBuilderRootFragment(chatbotId: String, forceOpenStatistics: Boolean):
        NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId,
        forceOpenStatistics)

    fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
  }
}
