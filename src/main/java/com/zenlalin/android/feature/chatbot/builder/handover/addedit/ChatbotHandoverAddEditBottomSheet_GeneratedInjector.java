/*
 * Member-injection method that Hilt calls to fill the add/edit handover bottom sheet's injected
 * fields.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.addedit;

public interface ChatbotHandoverAddEditBottomSheet_GeneratedInjector {
  void injectChatbotHandoverAddEditBottomSheet(
      ChatbotHandoverAddEditBottomSheet chatbotHandoverAddEditBottomSheet);
}
