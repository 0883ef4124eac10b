/*
 * Gives Dagger AppInitResponseToAppConfigMapper objects: get calls newInstance, which builds a new
 * mapper each time, and create returns a single factory held in InstanceHolder and initialized on
 * first use.
 */
package cz.evlera.zenlalin.android.mapper.user;

import dagger.internal.Factory;

public final class AppInitResponseToAppConfigMapper_Factory implements Factory<AppInitResponseToAppConfigMapper> {
  @Override
  public AppInitResponseToAppConfigMapper get() {
    return newInstance();
  }

  public static AppInitResponseToAppConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppInitResponseToAppConfigMapper newInstance() {
    return new AppInitResponseToAppConfigMapper();
  }

  private static final class InstanceHolder {
    private static final AppInitResponseToAppConfigMapper_Factory INSTANCE = new AppInitResponseToAppConfigMapper_Factory();
  }
}
