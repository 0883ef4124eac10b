/*
 * Builds ReportDetailResponseToReportDetailWrapper objects for Dagger, each given a Moshi
 * instance. get() asks the stored Provider for Moshi and passes it to newInstance, and create()
 * returns a new factory per Provider.
 */
package com.zenlalin.android.core.mapper.report;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailResponseToReportDetailWrapper_Factory implements Factory<ReportDetailResponseToReportDetailWrapper> {
  /**
   * Consulted on each get(); whether wrappers share one Moshi depends on the Provider's scoping.
   */
  private final Provider<Moshi> moshiProvider;

  public ReportDetailResponseToReportDetailWrapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ReportDetailResponseToReportDetailWrapper get() {
    return newInstance(moshiProvider.get());
  }

  public static ReportDetailResponseToReportDetailWrapper_Factory create(
      Provider<Moshi> moshiProvider) {
    return new ReportDetailResponseToReportDetailWrapper_Factory(moshiProvider);
  }

  /**
   * Direct construction path used by get() and by callers that already hold a Moshi instance.
   */
  public static ReportDetailResponseToReportDetailWrapper newInstance(Moshi moshi) {
    return new ReportDetailResponseToReportDetailWrapper(moshi);
  }
}
