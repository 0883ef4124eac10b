/*
 * Hands the KeyModule name string to Dagger through one shared factory instance, with provide
 * delegating to KeyModule.
 */
package cz.evlera.zenlalin.android.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because Dagger rejects null from a provides method
    // without @Nullable.
    return Preconditions.checkNotNullFromProvides(FilterResolvedConversationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE the first time create touches it, and the JVM runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final FilterResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
