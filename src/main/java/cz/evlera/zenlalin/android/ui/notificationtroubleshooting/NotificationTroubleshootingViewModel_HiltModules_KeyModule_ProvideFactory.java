/*
 * Exposes KeyModule.provide as a Dagger factory for the view model's name string; get and provide
 * return it after checkNotNullFromProvides, which rejects a null from the module method, and
 * create returns one lazily built shared factory.
 */
package cz.evlera.zenlalin.android.ui.notificationtroubleshooting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationTroubleshootingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
