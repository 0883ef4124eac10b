/*
 * Dagger factory for FirebaseRemoteConfigProvider, which has no dependencies. create always
 * returns one shared factory, and get builds a new provider each time.
 */
package cz.evlera.zenlalin.android.webservice.firebase;

import dagger.internal.Factory;

public final class FirebaseRemoteConfigProvider_Factory implements Factory<FirebaseRemoteConfigProvider> {
  @Override
  public FirebaseRemoteConfigProvider get() {
    return newInstance();
  }

  public static FirebaseRemoteConfigProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfigProvider newInstance() {
    return new FirebaseRemoteConfigProvider();
  }

  /**
   * Lazy holder, so the shared factory exists only once create has been called.
   */
  private static final class InstanceHolder {
    private static final FirebaseRemoteConfigProvider_Factory INSTANCE = new FirebaseRemoteConfigProvider_Factory();
  }
}
