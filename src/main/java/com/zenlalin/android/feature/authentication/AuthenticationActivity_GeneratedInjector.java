/*
 * Lets a Dagger component inject dependencies into an AuthenticationActivity instance.
 */
package com.zenlalin.android.feature.authentication;

public interface AuthenticationActivity_GeneratedInjector {
  void injectAuthenticationActivity(AuthenticationActivity arg0);
}
