/*
 * Declares the one method that injects dependencies into a WebSocketService.
 */
package cz.evlera.zenlalin.android.webservice.websocket.service;

public interface WebSocketService_GeneratedInjector {
  void injectWebSocketService(WebSocketService webSocketService);
}
