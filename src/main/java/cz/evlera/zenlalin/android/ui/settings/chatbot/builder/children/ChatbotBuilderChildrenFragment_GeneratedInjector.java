/*
 * Declares a single injection method taking a ChatbotBuilderChildrenFragment, for an implementing
 * component.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.children;

public interface ChatbotBuilderChildrenFragment_GeneratedInjector {
  void injectChatbotBuilderChildrenFragment(
      ChatbotBuilderChildrenFragment chatbotBuilderChildrenFragment);
}
