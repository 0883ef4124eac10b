/*
 * Declares the hook a Dagger component implements to fill MainActivity's injected members.
 */
package com.zenlalin.android.feature.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
