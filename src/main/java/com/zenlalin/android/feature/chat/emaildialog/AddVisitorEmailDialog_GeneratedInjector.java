/*
 * Declares the method a Hilt component implements to inject AddVisitorEmailDialog.
 */
package com.zenlalin.android.feature.chat.emaildialog;

public interface AddVisitorEmailDialog_GeneratedInjector {
  void injectAddVisitorEmailDialog(AddVisitorEmailDialog addVisitorEmailDialog);
}
