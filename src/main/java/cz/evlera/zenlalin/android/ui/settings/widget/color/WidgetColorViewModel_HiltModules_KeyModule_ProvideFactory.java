/*
 * Exposes the WidgetColorViewModel key string through Dagger's Factory interface, using a single
 * shared instance that holds no state.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.color;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetColorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WidgetColorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls KeyModule.provide, and checkNotNullFromProvides throws if that returns null instead of
   * passing it on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WidgetColorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is built when create first touches this class, and class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final WidgetColorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetColorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
