/*
 * Declares the hook a Dagger component implements to fill ProductNewsDetailFragment's injected
 * members.
 */
package com.zenlalin.android.feature.newscenter.detail;

public interface ProductNewsDetailFragment_GeneratedInjector {
  void injectProductNewsDetailFragment(ProductNewsDetailFragment productNewsDetailFragment);
}
