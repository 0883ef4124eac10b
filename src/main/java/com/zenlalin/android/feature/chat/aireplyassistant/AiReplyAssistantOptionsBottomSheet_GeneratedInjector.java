/*
 * Declares the method a Hilt component implements to inject members into
 * AiReplyAssistantOptionsBottomSheet.
 */
package com.zenlalin.android.feature.chat.aireplyassistant;

public interface AiReplyAssistantOptionsBottomSheet_GeneratedInjector {
  void injectAiReplyAssistantOptionsBottomSheet(
      AiReplyAssistantOptionsBottomSheet aiReplyAssistantOptionsBottomSheet);
}
