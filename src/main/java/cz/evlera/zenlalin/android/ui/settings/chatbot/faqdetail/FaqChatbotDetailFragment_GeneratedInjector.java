/*
 * Declares the method that fills the injected fields of a FaqChatbotDetailFragment.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.faqdetail;

public interface FaqChatbotDetailFragment_GeneratedInjector {
  void injectFaqChatbotDetailFragment(FaqChatbotDetailFragment faqChatbotDetailFragment);
}
