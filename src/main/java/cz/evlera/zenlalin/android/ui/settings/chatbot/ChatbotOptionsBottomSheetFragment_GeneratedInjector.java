package cz.evlera.zenlalin.android.ui.settings.chatbot;

/**
 * Declares one method that receives a ChatbotOptionsBottomSheetFragment for dependency-injection
 * member injection.
 */
public interface ChatbotOptionsBottomSheetFragment_GeneratedInjector {
  void injectChatbotOptionsBottomSheetFragment(
      ChatbotOptionsBottomSheetFragment chatbotOptionsBottomSheetFragment);
}
