/*
 * Hilt entry point installed in the fragment component, which implements it to inject this
 * fragment's members.
 */
package com.zenlalin.android.feature.aichatbot.sourcelist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiSourceListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiSourceListFragment_GeneratedInjector {
  /**
   * Populates the fragment's injected fields from fragment-component bindings.
   */
  void injectAiSourceListFragment(AiSourceListFragment aiSourceListFragment);
}
