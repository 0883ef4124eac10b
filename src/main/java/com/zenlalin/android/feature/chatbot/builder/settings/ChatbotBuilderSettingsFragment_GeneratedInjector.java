/*
 * Declares the single entry point Hilt uses to inject the settings fragment.
 */
package com.zenlalin.android.feature.chatbot.builder.settings;

public interface ChatbotBuilderSettingsFragment_GeneratedInjector {
  void injectChatbotBuilderSettingsFragment(ChatbotBuilderSettingsFragment chatbotBuilderSettingsFragment);
}
