/*
 * Lets the Dagger component inject dependencies into a TagAddEditFragment instance.
 */
package com.zenlalin.android.feature.tag.add;

public interface TagAddEditFragment_GeneratedInjector {
  void injectTagAddEditFragment(TagAddEditFragment tagAddEditFragment);
}
