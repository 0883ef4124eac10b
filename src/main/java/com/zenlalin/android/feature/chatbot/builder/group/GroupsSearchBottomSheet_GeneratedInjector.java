/*
 * Declares one injection entry point that receives a GroupsSearchBottomSheet so its dependencies
 * can be supplied.
 */
package com.zenlalin.android.feature.chatbot.builder.group;

public interface GroupsSearchBottomSheet_GeneratedInjector {
  void injectGroupsSearchBottomSheet(GroupsSearchBottomSheet groupsSearchBottomSheet);
}
