/*
 * Lets a Dagger component inject dependencies into an AuthFormSettingFragment instance.
 */
package com.zenlalin.android.feature.authform;

public interface AuthFormSettingFragment_GeneratedInjector {
  void injectAuthFormSettingFragment(AuthFormSettingFragment arg0);
}
