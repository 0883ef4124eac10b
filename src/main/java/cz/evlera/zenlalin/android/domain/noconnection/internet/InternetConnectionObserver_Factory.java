/*
 * Supplies InternetConnectionObserver instances for Dagger, each built from the Context that the
 * stored provider returns at get time.
 */
package cz.evlera.zenlalin.android.domain.noconnection.internet;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InternetConnectionObserver_Factory implements Factory<InternetConnectionObserver> {
  private final Provider<Context> contextProvider;

  public InternetConnectionObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionObserver get() {
    // A fresh observer is made on every call, and the Context is looked up again each time rather
    // than kept.
    return newInstance(contextProvider.get());
  }

  public static InternetConnectionObserver_Factory create(Provider<Context> contextProvider) {
    return new InternetConnectionObserver_Factory(contextProvider);
  }

  public static InternetConnectionObserver newInstance(Context context) {
    return new InternetConnectionObserver(context);
  }
}
