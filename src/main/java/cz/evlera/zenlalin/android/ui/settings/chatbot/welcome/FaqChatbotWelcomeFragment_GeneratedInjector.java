/*
 * Declares the one entry point that injects dependencies into FaqChatbotWelcomeFragment instances.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.welcome;

public interface FaqChatbotWelcomeFragment_GeneratedInjector {
  void injectFaqChatbotWelcomeFragment(FaqChatbotWelcomeFragment faqChatbotWelcomeFragment);
}
