/*
 * Supplies WebSocketMessageRelay objects, which need no dependencies. create() returns a single
 * shared factory, while get() still makes a new relay every time it is called.
 */
package com.zenlalin.android.core.domain.websocket.relay;

import dagger.internal.Factory;

public final class WebSocketMessageRelay_Factory implements Factory<WebSocketMessageRelay> {
  @Override
  public WebSocketMessageRelay get() {
    return newInstance();
  }

  public static WebSocketMessageRelay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebSocketMessageRelay newInstance() {
    return new WebSocketMessageRelay();
  }

  /**
   * Lazy holder: INSTANCE is built once, when the class is loaded.
   */
  private static final class InstanceHolder {
    private static final WebSocketMessageRelay_Factory INSTANCE = new WebSocketMessageRelay_Factory();
  }
}
