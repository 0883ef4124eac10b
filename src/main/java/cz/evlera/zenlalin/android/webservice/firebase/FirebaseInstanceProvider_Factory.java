/*
 * Dagger factory for FirebaseInstanceProvider, which is built with no arguments. create returns a
 * single shared factory, and get builds a new provider on every call.
 */
package cz.evlera.zenlalin.android.webservice.firebase;

import dagger.internal.Factory;

public final class FirebaseInstanceProvider_Factory implements Factory<FirebaseInstanceProvider> {
  @Override
  public FirebaseInstanceProvider get() {
    return newInstance();
  }

  public static FirebaseInstanceProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseInstanceProvider newInstance() {
    return new FirebaseInstanceProvider();
  }

  /**
   * Initialized only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FirebaseInstanceProvider_Factory INSTANCE = new FirebaseInstanceProvider_Factory();
  }
}
