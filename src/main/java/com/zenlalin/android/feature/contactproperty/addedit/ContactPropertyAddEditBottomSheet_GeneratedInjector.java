/*
 * Declares the hook the dependency graph implements to fill the injected members of
 * ContactPropertyAddEditBottomSheet.
 */
package com.zenlalin.android.feature.contactproperty.addedit;

/**
 * Adds Hilt injection support to
 * {@link com.zenlalin.android.feature.contactproperty.addedit.ContactPropertyAddEditBottomSheet}.
 */
public interface ContactPropertyAddEditBottomSheet_GeneratedInjector {
  void injectContactPropertyAddEditBottomSheet(
      ContactPropertyAddEditBottomSheet contactPropertyAddEditBottomSheet);
}
