/*
 * Hilt entry point for the fragment component, which implements it so that this bottom sheet
 * receives its injected members.
 */
package com.zenlalin.android.feature.aichatbot.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiChatbotPreviewBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiChatbotPreviewBottomSheet_GeneratedInjector {
  /**
   * Populates the sheet's injected fields from the fragment component.
   */
  void injectAiChatbotPreviewBottomSheet(AiChatbotPreviewBottomSheet aiChatbotPreviewBottomSheet);
}
