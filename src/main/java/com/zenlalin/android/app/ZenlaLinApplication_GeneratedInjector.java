/*
 * Declares one method that must inject dependencies into an existing ZenlaLinApplication instance.
 */
package com.zenlalin.android.app;

public interface ZenlaLinApplication_GeneratedInjector {
  void injectZenlaLinApplication(ZenlaLinApplication zenlaLinApplication);
}
