/*
 * Declares the single method through which Hilt injects dependencies into a
 * VisitorMoreOptionsBottomSheet.
 */
package cz.evlera.zenlalin.android.ui.visitor.more;

public interface VisitorMoreOptionsBottomSheet_GeneratedInjector {
  void injectVisitorMoreOptionsBottomSheet(
      VisitorMoreOptionsBottomSheet visitorMoreOptionsBottomSheet);
}
