/*
 * Exposes the KeyModule class-name string as a Dagger Factory. Both get() and the static provide()
 * call KeyModule.provide() and pass the result through checkNotNullFromProvides, which rejects
 * null.
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookPageConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FacebookPageConnectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FacebookPageConnectViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This lazy holder creates the one stateless factory instance the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final FacebookPageConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacebookPageConnectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
