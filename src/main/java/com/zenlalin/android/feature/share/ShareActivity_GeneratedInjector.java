/*
 * Declares the one hook a Hilt component implements to inject a ShareActivity.
 */
package com.zenlalin.android.feature.share;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
