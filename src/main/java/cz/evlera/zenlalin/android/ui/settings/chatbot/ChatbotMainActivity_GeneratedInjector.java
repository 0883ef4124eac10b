package cz.evlera.zenlalin.android.ui.settings.chatbot;

/**
 * Declares one method that receives a ChatbotMainActivity for member injection.
 */
public interface ChatbotMainActivity_GeneratedInjector {
  void injectChatbotMainActivity(ChatbotMainActivity chatbotMainActivity);
}
