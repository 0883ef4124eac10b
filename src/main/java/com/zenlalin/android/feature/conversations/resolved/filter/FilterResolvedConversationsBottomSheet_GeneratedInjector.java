/*
 * Declares one method through which dependencies are injected into a given
 * FilterResolvedConversationsBottomSheet.
 */
package com.zenlalin.android.feature.conversations.resolved.filter;

public interface FilterResolvedConversationsBottomSheet_GeneratedInjector {
  void injectFilterResolvedConversationsBottomSheet(
      FilterResolvedConversationsBottomSheet filterResolvedConversationsBottomSheet);
}
