/*
 * Produces GroupEntityToAgentGroupMapper objects for Dagger. A single shared factory is returned
 * by create(), and get() builds a fresh mapper on each call.
 */
package com.zenlalin.android.core.mapper.group;

import dagger.internal.Factory;

public final class GroupEntityToAgentGroupMapper_Factory implements Factory<GroupEntityToAgentGroupMapper> {
  @Override
  public GroupEntityToAgentGroupMapper get() {
    return newInstance();
  }

  public static GroupEntityToAgentGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupEntityToAgentGroupMapper newInstance() {
    return new GroupEntityToAgentGroupMapper();
  }

  /**
   * Initialized once, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final GroupEntityToAgentGroupMapper_Factory INSTANCE = new GroupEntityToAgentGroupMapper_Factory();
  }
}
