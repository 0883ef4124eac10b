/*
 * Declares the single method Hilt calls to inject the dependencies of
 * FilterResolvedConversationsBottomSheet.
 */
package cz.evlera.zenlalin.android.ui.search;

public interface FilterResolvedConversationsBottomSheet_GeneratedInjector {
  void injectFilterResolvedConversationsBottomSheet(
      FilterResolvedConversationsBottomSheet filterResolvedConversationsBottomSheet);
}
