/*
 * Dagger factory that builds a WSEventParser from a Moshi instance. get() reads the Moshi provider
 * and hands the result to newInstance(), which calls the constructor, so each get() yields a new
 * parser.
 */
package com.zenlalin.android.core.webservice.websocket.parser;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WSEventParser_Factory implements Factory<WSEventParser> {
  private final Provider<Moshi> moshiProvider;

  public WSEventParser_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public WSEventParser get() {
    return newInstance(moshiProvider.get());
  }

  public static WSEventParser_Factory create(Provider<Moshi> moshiProvider) {
    return new WSEventParser_Factory(moshiProvider);
  }

  public static WSEventParser newInstance(Moshi moshi) {
    return new WSEventParser(moshi);
  }
}
