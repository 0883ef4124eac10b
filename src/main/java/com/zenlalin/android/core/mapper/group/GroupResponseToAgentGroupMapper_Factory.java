/*
 * Supplies GroupResponseToAgentGroupMapper objects to Dagger. The mapper has no dependencies, so
 * create() returns one shared factory and get() constructs a new mapper each time.
 */
package com.zenlalin.android.core.mapper.group;

import dagger.internal.Factory;

public final class GroupResponseToAgentGroupMapper_Factory implements Factory<GroupResponseToAgentGroupMapper> {
  @Override
  public GroupResponseToAgentGroupMapper get() {
    return newInstance();
  }

  public static GroupResponseToAgentGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupResponseToAgentGroupMapper newInstance() {
    return new GroupResponseToAgentGroupMapper();
  }

  /**
   * Lazily initialized singleton; class initialization happens once.
   */
  private static final class InstanceHolder {
    private static final GroupResponseToAgentGroupMapper_Factory INSTANCE = new GroupResponseToAgentGroupMapper_Factory();
  }
}
