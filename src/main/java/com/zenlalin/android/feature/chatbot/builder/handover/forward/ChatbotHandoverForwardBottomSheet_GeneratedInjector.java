/*
 * Member-injection method that Hilt calls to fill the forward handover bottom sheet's injected
 * fields.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.forward;

public interface ChatbotHandoverForwardBottomSheet_GeneratedInjector {
  void injectChatbotHandoverForwardBottomSheet(
      ChatbotHandoverForwardBottomSheet chatbotHandoverForwardBottomSheet);
}
