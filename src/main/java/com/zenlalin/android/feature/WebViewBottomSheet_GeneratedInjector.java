/*
 * Declares the method through which Hilt injects members into a WebViewBottomSheet.
 */
package com.zenlalin.android.feature;

public interface WebViewBottomSheet_GeneratedInjector {
  void injectWebViewBottomSheet(WebViewBottomSheet webViewBottomSheet);
}
