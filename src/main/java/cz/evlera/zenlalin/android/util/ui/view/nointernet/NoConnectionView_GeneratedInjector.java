/*
 * Declares the method a Dagger component implements to fill a NoConnectionView's fields.
 */
package cz.evlera.zenlalin.android.util.ui.view.nointernet;

public interface NoConnectionView_GeneratedInjector {
  void injectNoConnectionView(NoConnectionView noConnectionView);
}
