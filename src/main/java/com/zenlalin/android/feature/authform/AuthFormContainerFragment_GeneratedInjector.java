/*
 * Lets a Dagger component inject dependencies into an AuthFormContainerFragment instance.
 */
package com.zenlalin.android.feature.authform;

public interface AuthFormContainerFragment_GeneratedInjector {
  void injectAuthFormContainerFragment(AuthFormContainerFragment arg0);
}
