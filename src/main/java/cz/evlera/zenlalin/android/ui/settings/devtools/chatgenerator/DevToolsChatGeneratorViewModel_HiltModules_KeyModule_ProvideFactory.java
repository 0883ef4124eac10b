/*
 * Supplies the KeyModule class-name string to Dagger as a Factory. Both get() and the static
 * provide() delegate to KeyModule.provide(), and a null result is rejected through
 * checkNotNullFromProvides.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.chatgenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevToolsChatGeneratorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevToolsChatGeneratorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DevToolsChatGeneratorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single stateless factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final DevToolsChatGeneratorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevToolsChatGeneratorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
