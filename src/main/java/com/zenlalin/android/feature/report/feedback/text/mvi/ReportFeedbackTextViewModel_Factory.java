package com.zenlalin.android.feature.report.feedback.text.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.report.ReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReportFeedbackTextViewModel_Factory implements Factory<ReportFeedbackTextViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ReportUseCase> reportUseCaseProvider;

  public ReportFeedbackTextViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ReportUseCase> reportUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
  }

  @Override
  public ReportFeedbackTextViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), reportUseCaseProvider.get());
  }

  public static ReportFeedbackTextViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ReportUseCase> reportUseCaseProvider) {
    return new ReportFeedbackTextViewModel_Factory(analyticsCollectorProvider, reportUseCaseProvider);
  }

  public static ReportFeedbackTextViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ReportUseCase reportUseCase) {
    return new ReportFeedbackTextViewModel(analyticsCollector, reportUseCase);
  }
}
