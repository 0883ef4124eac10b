/*
 * Declares a single injection method taking a ChatbotBuilderAddChildrenBottomSheet, for a
 * component that implements this interface.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.children;

public interface ChatbotBuilderAddChildrenBottomSheet_GeneratedInjector {
  void injectChatbotBuilderAddChildrenBottomSheet(
      ChatbotBuilderAddChildrenBottomSheet chatbotBuilderAddChildrenBottomSheet);
}
