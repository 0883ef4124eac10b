package com.zenlalin.android.feature.aichatbot.listoptions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

class AiChatbotListOptionsBottomSheetDirections private constructor() {
  public companion object {
    /**
     * The action carries no arguments, so only its id travels to the navigation controller.
     */
    public fun actionAiChatbotListOptionsBottomSheetToFakeDoorBuilderBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_aiChatbotListOptionsBottomSheet_to_fakeDoorBuilderBottomSheet)
  }
}
