/*
 * Declares the method that fills the injected fields of a FaqChatbotQuestionFragment.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question;

public interface FaqChatbotQuestionFragment_GeneratedInjector {
  void injectFaqChatbotQuestionFragment(FaqChatbotQuestionFragment faqChatbotQuestionFragment);
}
