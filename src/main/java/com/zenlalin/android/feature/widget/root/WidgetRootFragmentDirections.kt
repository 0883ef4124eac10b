/*
 * Builds the NavDirections for the four actions that leave the widget root destination. The
 * companion is the only entry point, because the class has a private constructor. Three actions
 * carry no arguments and use ActionOnlyNavDirections. The auth form action wraps one boolean flag
 * in a Bundle.
 */
package com.zenlalin.android.feature.widget.root

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

class WidgetRootFragmentDirections private constructor() {
  companion object {
    fun actionChatBoxRootFragmentToShopifyIntegrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatBoxRootFragment_to_shopifyIntegrationFragment)

    fun actionChatBoxRootFragmentToGeneralSettingsEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatBoxRootFragment_to_generalSettingsEditFragment)

    fun actionChatBoxRootFragmentToChatBoxDesignFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatBoxRootFragment_to_chatBoxDesignFragment)

    /**
     * The default of false matches the argument-free call the fragment makes.
     */
    fun actionChatBoxRootFragmentToAuthFormContainerFragment(highlightFormInOnlineMode:
        Boolean = false): NavDirections =
        ActionChatBoxRootFragmentToAuthFormContainerFragment(highlightFormInOnlineMode)
  }

  private data class ActionChatBoxRootFragmentToAuthFormContainerFragment(
    val highlightFormInOnlineMode: Boolean = false) : NavDirections {
    override val actionId: Int =
        R.id.action_chatBoxRootFragment_to_authFormContainerFragment

    /**
     * A new Bundle is built on every read, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key has to match the argument name that the destination reads, or the flag is lost.
        result.putBoolean("highlightFormInOnlineMode", this.highlightFormInOnlineMode)
        return result
      }
  }
}
