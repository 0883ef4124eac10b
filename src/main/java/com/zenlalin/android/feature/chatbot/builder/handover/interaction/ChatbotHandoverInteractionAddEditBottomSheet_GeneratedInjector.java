/*
 * Member-injection method that Hilt calls to supply dependencies to the interaction add/edit
 * handover bottom sheet.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.interaction;

public interface ChatbotHandoverInteractionAddEditBottomSheet_GeneratedInjector {
  void injectChatbotHandoverInteractionAddEditBottomSheet(
      ChatbotHandoverInteractionAddEditBottomSheet chatbotHandoverInteractionAddEditBottomSheet);
}
