/*
 * Supplies the view model's key string as a Dagger Factory by delegating to KeyModule.provide.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobileNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of passing on a null from the @Provides method.
    return Preconditions.checkNotNullFromProvides(MobileNotificationsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating INSTANCE until create() first touches it, and class
  // initialization makes that happen only once.
  private static final class InstanceHolder {
    private static final MobileNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
