/*
 * Lets the Dagger component inject dependencies into a TagListFragment instance.
 */
package com.zenlalin.android.feature.tag.list;

public interface TagListFragment_GeneratedInjector {
  void injectTagListFragment(TagListFragment tagListFragment);
}
