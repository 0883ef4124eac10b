/*
 * Hilt entry point installed in the fragment component; the component implements this interface so
 * the bottom sheet's injected members can be filled in from it.
 */
package com.zenlalin.android.feature.aichatbot.listoptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiChatbotListOptionsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiChatbotListOptionsBottomSheet_GeneratedInjector {
  /**
   * Injects the sheet's members from the fragment component.
   */
  void injectAiChatbotListOptionsBottomSheet(
      AiChatbotListOptionsBottomSheet aiChatbotListOptionsBottomSheet);
}
