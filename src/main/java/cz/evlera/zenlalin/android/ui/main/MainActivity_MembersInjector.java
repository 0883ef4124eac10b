/*
 * Fills MainActivity's deepLinkDirectionFactory field from a stored provider after the activity
 * exists. injectMembers pulls one value per call and hands it to the static setter, which writes
 * the field.
 */
package cz.evlera.zenlalin.android.ui.main;

import cz.evlera.zenlalin.android.domain.common.deeplink.DeepLinkDirectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DeepLinkDirectionFactory> deepLinkDirectionFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<DeepLinkDirectionFactory> deepLinkDirectionFactoryProvider) {
    this.deepLinkDirectionFactoryProvider = deepLinkDirectionFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DeepLinkDirectionFactory> deepLinkDirectionFactoryProvider) {
    return new MainActivity_MembersInjector(deepLinkDirectionFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A value is fetched on each call, so injecting the same activity twice may assign a different
    // instance.
    injectDeepLinkDirectionFactory(instance, deepLinkDirectionFactoryProvider.get());
  }

  public static void injectDeepLinkDirectionFactory(MainActivity instance,
      DeepLinkDirectionFactory deepLinkDirectionFactory) {
    // Writes the field directly, which requires deepLinkDirectionFactory to be non-private in
    // MainActivity.
    instance.deepLinkDirectionFactory = deepLinkDirectionFactory;
  }
}
