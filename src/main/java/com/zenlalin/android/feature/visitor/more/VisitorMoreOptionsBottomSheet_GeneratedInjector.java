/*
 * Declares the injection entry point that supplies a VisitorMoreOptionsBottomSheet's dependencies.
 */
package com.zenlalin.android.feature.visitor.more;

public interface VisitorMoreOptionsBottomSheet_GeneratedInjector {
  void injectVisitorMoreOptionsBottomSheet(
      VisitorMoreOptionsBottomSheet visitorMoreOptionsBottomSheet);
}
