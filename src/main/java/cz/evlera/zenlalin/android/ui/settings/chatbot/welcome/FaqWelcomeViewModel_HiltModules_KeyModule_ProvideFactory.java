/*
 * Supplies the FaqWelcomeViewModel key string to Dagger. create() hands out one shared instance
 * held lazily in InstanceHolder, and get() delegates to provide().
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaqWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FaqWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(FaqWelcomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FaqWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
