/*
 * Declares one method that injects dependencies into a given NewsCenterListFragment.
 */
package com.zenlalin.android.feature.newscenter.list;

public interface NewsCenterListFragment_GeneratedInjector {
  void injectNewsCenterListFragment(NewsCenterListFragment newsCenterListFragment);
}
