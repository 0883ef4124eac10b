/*
 * Supplies FacebookPageResponseToFacebookPageMapper objects for Dagger. The mapper has no
 * dependencies, so create() always returns one factory held by InstanceHolder, and that holder is
 * only built on first use. Each get() still builds a new mapper.
 */
package com.zenlalin.android.core.mapper.facebook;

import dagger.internal.Factory;

public final class FacebookPageResponseToFacebookPageMapper_Factory implements Factory<FacebookPageResponseToFacebookPageMapper> {
  @Override
  public FacebookPageResponseToFacebookPageMapper get() {
    return newInstance();
  }

  public static FacebookPageResponseToFacebookPageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookPageResponseToFacebookPageMapper newInstance() {
    return new FacebookPageResponseToFacebookPageMapper();
  }

  private static final class InstanceHolder {
    private static final FacebookPageResponseToFacebookPageMapper_Factory INSTANCE = new FacebookPageResponseToFacebookPageMapper_Factory();
  }
}
