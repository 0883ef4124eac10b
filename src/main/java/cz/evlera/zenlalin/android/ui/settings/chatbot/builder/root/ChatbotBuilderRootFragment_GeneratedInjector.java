/*
 * Declares one injection method for a ChatbotBuilderRootFragment instance.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root;

public interface ChatbotBuilderRootFragment_GeneratedInjector {
  void injectChatbotBuilderRootFragment(ChatbotBuilderRootFragment chatbotBuilderRootFragment);
}
