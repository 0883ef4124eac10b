/*
 * Builds navigation directions for the three actions that leave the widget design screen. Each
 * factory wraps one action id in ActionOnlyNavDirections, so no arguments are passed. The private
 * constructor leaves the companion functions as the only way to get them.
 */
package com.zenlalin.android.feature.widget.design

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

class WidgetDesignFragmentDirections private constructor() {
  companion object {
    fun actionChatBoxDesignFragmentToChatBoxButtonFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatBoxDesignFragment_to_chatBoxButtonFragment)

    fun actionChatBoxDesignFragmentToWidgetTextContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatBoxDesignFragment_to_widgetTextContainerFragment)

    fun actionChatBoxDesignFragmentToWidgetColor(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatBoxDesignFragment_to_widgetColor)
  }
}
