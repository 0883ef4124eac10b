/*
 * Supplies the FreeConfirmationViewModel key string to Dagger. It delegates to KeyModule.provide
 * and rejects a null result through checkNotNullFromProvides.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FreeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FreeConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class makes create hand out one shared factory, because the JVM initializes this
     * nested class only once, on its first access.
     */
    private static final FreeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
