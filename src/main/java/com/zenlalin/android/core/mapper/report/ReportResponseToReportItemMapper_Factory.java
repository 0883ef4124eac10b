/*
 * Supplies ReportResponseToReportItemMapper objects to Dagger. create() returns one shared
 * factory, and each get() call constructs a new mapper through the no-argument constructor.
 */
package com.zenlalin.android.core.mapper.report;

import dagger.internal.Factory;

public final class ReportResponseToReportItemMapper_Factory implements Factory<ReportResponseToReportItemMapper> {
  @Override
  public ReportResponseToReportItemMapper get() {
    return newInstance();
  }

  public static ReportResponseToReportItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportResponseToReportItemMapper newInstance() {
    return new ReportResponseToReportItemMapper();
  }

  /**
   * The JVM initializes this holder on first access, so the factory is created once.
   */
  private static final class InstanceHolder {
    private static final ReportResponseToReportItemMapper_Factory INSTANCE = new ReportResponseToReportItemMapper_Factory();
  }
}
