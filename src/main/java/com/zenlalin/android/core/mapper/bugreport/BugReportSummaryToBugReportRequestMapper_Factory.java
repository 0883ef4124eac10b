/*
 * Hands out BugReportSummaryToBugReportRequestMapper objects; create() gives one stateless shared
 * factory, and get() builds a new argument-free mapper on each call.
 */
package com.zenlalin.android.core.mapper.bugreport;

import dagger.internal.Factory;

public final class BugReportSummaryToBugReportRequestMapper_Factory implements Factory<BugReportSummaryToBugReportRequestMapper> {
  @Override
  public BugReportSummaryToBugReportRequestMapper get() {
    // No caching happens here, so repeated calls produce distinct mappers.
    return newInstance();
  }

  public static BugReportSummaryToBugReportRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BugReportSummaryToBugReportRequestMapper newInstance() {
    return new BugReportSummaryToBugReportRequestMapper();
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first touched.
   */
  private static final class InstanceHolder {
    private static final BugReportSummaryToBugReportRequestMapper_Factory INSTANCE = new BugReportSummaryToBugReportRequestMapper_Factory();
  }
}
