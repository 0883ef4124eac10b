package com.zenlalin.android.core;

/**
 * Entry point through which this messaging service's fields get injected.
 */
public interface FirebaseService_GeneratedInjector {
  void injectFirebaseService(FirebaseService firebaseService);
}
