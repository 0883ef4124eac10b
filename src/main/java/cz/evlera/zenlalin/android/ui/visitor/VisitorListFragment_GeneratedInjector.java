/*
 * Hilt entry point through which the fragment component fills in the dependencies of
 * VisitorListFragment.
 */
package cz.evlera.zenlalin.android.ui.visitor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VisitorListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VisitorListFragment_GeneratedInjector {
  void injectVisitorListFragment(VisitorListFragment visitorListFragment);
}
