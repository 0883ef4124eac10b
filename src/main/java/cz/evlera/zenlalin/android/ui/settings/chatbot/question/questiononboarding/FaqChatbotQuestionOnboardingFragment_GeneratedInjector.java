/*
 * Declares the method that fills the injected fields of a FaqChatbotQuestionOnboardingFragment on
 * request.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question.questiononboarding;

public interface FaqChatbotQuestionOnboardingFragment_GeneratedInjector {
  void injectFaqChatbotQuestionOnboardingFragment(
      FaqChatbotQuestionOnboardingFragment faqChatbotQuestionOnboardingFragment);
}
