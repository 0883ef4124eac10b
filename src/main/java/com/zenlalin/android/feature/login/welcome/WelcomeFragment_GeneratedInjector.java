/*
 * Declares the hook a Dagger component implements to fill WelcomeFragment's injected members.
 */
package com.zenlalin.android.feature.login.welcome;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
