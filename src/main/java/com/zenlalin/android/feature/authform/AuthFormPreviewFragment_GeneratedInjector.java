/*
 * Lets a Dagger component inject dependencies into an AuthFormPreviewFragment instance.
 */
package com.zenlalin.android.feature.authform;

public interface AuthFormPreviewFragment_GeneratedInjector {
  void injectAuthFormPreviewFragment(AuthFormPreviewFragment arg0);
}
