/*
 * Declares the method through which a FillContactPropertyBottomSheet receives its injected
 * dependencies.
 */
package com.zenlalin.android.feature.visitorprofile.fillcontactproperty;

public interface FillContactPropertyBottomSheet_GeneratedInjector {
  void injectFillContactPropertyBottomSheet(FillContactPropertyBottomSheet fillContactPropertyBottomSheet);
}
