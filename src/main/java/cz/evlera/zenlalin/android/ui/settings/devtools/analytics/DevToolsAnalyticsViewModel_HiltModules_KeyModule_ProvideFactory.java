/*
 * Dagger factory for the dev tools analytics view model key string. It holds no state, so create
 * hands out one shared instance, and get delegates to the static provide.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevToolsAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevToolsAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if KeyModule.provide returns null, which its constant literal never does.
    return Preconditions.checkNotNullFromProvides(DevToolsAnalyticsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DevToolsAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevToolsAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
