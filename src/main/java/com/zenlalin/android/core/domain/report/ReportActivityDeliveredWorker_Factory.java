/*
 * Builds ReportActivityDeliveredWorker instances by combining two arguments known only at run
 * time, the app context and the worker parameters, with a ReportUseCase taken from its provider.
 * The class does not implement Factory, because its get needs those two runtime arguments. The
 * assisted factory implementation is what calls get.
 */
package com.zenlalin.android.core.domain.report;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class ReportActivityDeliveredWorker_Factory {
  private final Provider<ReportUseCase> reportUseCaseProvider;

  public ReportActivityDeliveredWorker_Factory(Provider<ReportUseCase> reportUseCaseProvider) {
    this.reportUseCaseProvider = reportUseCaseProvider;
  }

  public ReportActivityDeliveredWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, reportUseCaseProvider.get());
  }

  public static ReportActivityDeliveredWorker_Factory create(
      Provider<ReportUseCase> reportUseCaseProvider) {
    return new ReportActivityDeliveredWorker_Factory(reportUseCaseProvider);
  }

  public static ReportActivityDeliveredWorker newInstance(Context appContext,
      WorkerParameters params, ReportUseCase reportUseCase) {
    return new ReportActivityDeliveredWorker(appContext, params, reportUseCase);
  }
}
