/*
 * Hilt entry point through which the fragment component fills in the dependencies of UpSellDialog.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpSellDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpSellDialog_GeneratedInjector {
  void injectUpSellDialog(UpSellDialog upSellDialog);
}
