/*
 * Hilt entry point installed in the fragment component, letting it supply this bottom sheet's
 * injected members.
 */
package com.zenlalin.android.feature.aichatbot.sourceaddedit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiSourceAddEditBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiSourceAddEditBottomSheet_GeneratedInjector {
  /**
   * Fills the sheet's injected fields using fragment-component bindings.
   */
  void injectAiSourceAddEditBottomSheet(AiSourceAddEditBottomSheet aiSourceAddEditBottomSheet);
}
