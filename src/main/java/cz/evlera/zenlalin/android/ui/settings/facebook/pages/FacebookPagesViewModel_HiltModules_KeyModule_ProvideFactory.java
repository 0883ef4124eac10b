/*
 * Provides the KeyModule class-name string to Dagger as a Factory. Both get() and provide()
 * delegate to KeyModule.provide(), and checkNotNullFromProvides rejects a null result.
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.pages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookPagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FacebookPagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FacebookPagesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single stateless factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final FacebookPagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacebookPagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
