/*
 * Declares the hook through which the injection component fills an AddVisitorEmailDialog's
 * members.
 */
package cz.evlera.zenlalin.android.ui.chat.emaildialog;

public interface AddVisitorEmailDialog_GeneratedInjector {
  void injectAddVisitorEmailDialog(AddVisitorEmailDialog addVisitorEmailDialog);
}
