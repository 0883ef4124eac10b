/*
 * Builds InternetConnectionObserver objects for Dagger from a single Context provider: get() asks
 * the provider for a Context on every call and passes it to newInstance, which calls the
 * constructor. Nothing is cached here, so each get() yields a new observer.
 */
package com.zenlalin.android.core.domain.noconnection.internet;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetConnectionObserver_Factory implements Factory<InternetConnectionObserver> {
  private final Provider<Context> contextProvider;

  public InternetConnectionObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionObserver get() {
    return newInstance(contextProvider.get());
  }

  public static InternetConnectionObserver_Factory create(Provider<Context> contextProvider) {
    return new InternetConnectionObserver_Factory(contextProvider);
  }

  public static InternetConnectionObserver newInstance(Context context) {
    return new InternetConnectionObserver(context);
  }
}
