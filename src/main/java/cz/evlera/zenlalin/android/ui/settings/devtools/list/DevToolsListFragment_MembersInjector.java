/*
 * Fills the fastStorage field of a DevToolsListFragment after the fragment has been constructed.
 * injectMembers takes a FastStorage from the provider and hands it to the static
 * injectFastStorage, which assigns the field.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.list;

import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevToolsListFragment_MembersInjector implements MembersInjector<DevToolsListFragment> {
  private final Provider<FastStorage> fastStorageProvider;

  public DevToolsListFragment_MembersInjector(Provider<FastStorage> fastStorageProvider) {
    this.fastStorageProvider = fastStorageProvider;
  }

  public static MembersInjector<DevToolsListFragment> create(
      Provider<FastStorage> fastStorageProvider) {
    return new DevToolsListFragment_MembersInjector(fastStorageProvider);
  }

  @Override
  public void injectMembers(DevToolsListFragment instance) {
    injectFastStorage(instance, fastStorageProvider.get());
  }

  /**
   * This writes the field directly, so fastStorage in DevToolsListFragment must be visible within
   * this package.
   */
  public static void injectFastStorage(DevToolsListFragment instance, FastStorage fastStorage) {
    instance.fastStorage = fastStorage;
  }
}
