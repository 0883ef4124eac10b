/*
 * Builds the navigation directions for leaving the settings root screen. Each companion factory
 * returns an ActionOnlyNavDirections that carries only an action id and an empty argument bundle.
 * The chatbot route is the exception: it wraps a ChatbotType in a private data class that puts it
 * in its Bundle under the key "type". The private constructor means callers reach every route
 * through the companion.
 */
package com.zenlalin.android.feature.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.feature.R
import java.io.Serializable

class SettingsRootFragmentDirections private constructor() {
    /**
     * Being a data class, two instances built with equal types compare equal.
     */
    private data class ActionSettingsRootFragmentToChatbot(val type: ChatbotType) : NavDirections {
        override val actionId: Int = R.id.action_settingsRootFragment_to_chatbot

        /**
         * Each read builds a new Bundle. The type is checked for Parcelable first, then
         * Serializable. A Kotlin enum takes the Serializable branch, because java.lang.Enum
         * implements Serializable.
         */
        override val arguments: Bundle
            /**
             * The casts below only run after an isAssignableFrom check on the same class. The
             * compiler cannot see that check, so it flags the casts.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChatbotType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatbotType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    // This is thrown when arguments is read, not when the direction is created, so
                    // a bad type only fails at navigation time.
                    throw UnsupportedOperationException(ChatbotType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionSettingFragmentToDevTools(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_devTools)

        fun actionSettingFragmentToWidgetSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_widgetSettings)

        fun actionSettingFragmentToNotificationSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_notificationSettings)

        fun actionSettingFragmentToBugReport(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_bugReport)

        fun actionSettingsRootFragmentToNavigationTags(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsRootFragment_to_navigation_tags)

        fun actionSettingsRootFragmentToNavigationShortcut(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsRootFragment_to_navigation_shortcut)

        fun actionSettingsRootFragmentToChatbot(type: ChatbotType): NavDirections = ActionSettingsRootFragmentToChatbot(type)

        fun actionSettingsRootFragmentToAgents(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsRootFragment_to_agents)

        fun actionSettingsRootFragmentToPropertiesManager(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsRootFragment_to_properties_manager)
    }
}
