/*
 * Declares one injection method for a ChatbotListFragment instance.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.list;

public interface ChatbotListFragment_GeneratedInjector {
  void injectChatbotListFragment(ChatbotListFragment chatbotListFragment);
}
