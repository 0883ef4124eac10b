/*
 * Exposes KeyModule's class-name string through Dagger's Factory interface. get delegates to the
 * static provide, which calls KeyModule.provide and passes the result through
 * checkNotNullFromProvides. create returns one shared instance, which works because the factory
 * has no fields.
 */
package cz.evlera.zenlalin.android.ui.settings.authform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthFormViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built when create first touches this class, and JVM class
  // initialization makes that happen once.
  private static final class InstanceHolder {
    private static final AuthFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
