/*
 * Declares the method through which Hilt injects dependencies into an AiSourceOptionsBottomSheet.
 */
package com.zenlalin.android.feature.aichatbot.sourceoptions;

public interface AiSourceOptionsBottomSheet_GeneratedInjector {
  void injectAiSourceOptionsBottomSheet(
      AiSourceOptionsBottomSheet aiSourceOptionsBottomSheet);
}
