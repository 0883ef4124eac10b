/*
 * Builds FeatureUsagePeriodicWorker from a run-time Context and WorkerParameters plus a
 * FeatureUsageSendUseCase from a provider. get resolves the provider and calls newInstance, and
 * create wraps a provider in a new factory. It has no Factory interface because get takes
 * arguments that are known only when a worker starts.
 */
package com.zenlalin.android.core.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlalin.android.core.domain.analytics.usecase.FeatureUsageSendUseCase;

import javax.inject.Provider;

public final class FeatureUsagePeriodicWorker_Factory {
  private final Provider<FeatureUsageSendUseCase> featureUsageSendUseCaseProvider;

  public FeatureUsagePeriodicWorker_Factory(
      Provider<FeatureUsageSendUseCase> featureUsageSendUseCaseProvider) {
    this.featureUsageSendUseCaseProvider = featureUsageSendUseCaseProvider;
  }

  public FeatureUsagePeriodicWorker get(Context context, WorkerParameters params) {
    // The use case provider is resolved once for each worker built.
    return newInstance(context, params, featureUsageSendUseCaseProvider.get());
  }

  public static FeatureUsagePeriodicWorker_Factory create(
      Provider<FeatureUsageSendUseCase> featureUsageSendUseCaseProvider) {
    return new FeatureUsagePeriodicWorker_Factory(featureUsageSendUseCaseProvider);
  }

  /**
   * The direct path for callers that already hold all three values; the argument order must match
   * the constructor.
   */
  public static FeatureUsagePeriodicWorker newInstance(Context context, WorkerParameters params,
      FeatureUsageSendUseCase featureUsageSendUseCase) {
    return new FeatureUsagePeriodicWorker(context, params, featureUsageSendUseCase);
  }
}
