/*
 * Supplies FacebookPageToFacebookPageResponseMapper objects for Dagger. The mapper has no
 * dependencies, so create() always returns one factory held by InstanceHolder, and that holder is
 * only built on first use. Each get() still builds a new mapper.
 */
package com.zenlalin.android.core.mapper.facebook;

import dagger.internal.Factory;

public final class FacebookPageToFacebookPageResponseMapper_Factory implements Factory<FacebookPageToFacebookPageResponseMapper> {
  @Override
  public FacebookPageToFacebookPageResponseMapper get() {
    return newInstance();
  }

  public static FacebookPageToFacebookPageResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookPageToFacebookPageResponseMapper newInstance() {
    return new FacebookPageToFacebookPageResponseMapper();
  }

  private static final class InstanceHolder {
    private static final FacebookPageToFacebookPageResponseMapper_Factory INSTANCE = new FacebookPageToFacebookPageResponseMapper_Factory();
  }
}
