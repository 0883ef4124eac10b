package com.zenlalin.android.feature.report.story.roi.calc.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.report.ReportRoiCalculatorUseCase;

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
public final class ReportRoiCalculatorViewModel_Factory implements Factory<ReportRoiCalculatorViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ReportRoiCalculatorUseCase> reportRoiCalculatorUseCaseProvider;

  public ReportRoiCalculatorViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ReportRoiCalculatorUseCase> reportRoiCalculatorUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.reportRoiCalculatorUseCaseProvider = reportRoiCalculatorUseCaseProvider;
  }

  @Override
  public ReportRoiCalculatorViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), reportRoiCalculatorUseCaseProvider.get());
  }

  public static ReportRoiCalculatorViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ReportRoiCalculatorUseCase> reportRoiCalculatorUseCaseProvider) {
    return new ReportRoiCalculatorViewModel_Factory(analyticsCollectorProvider, reportRoiCalculatorUseCaseProvider);
  }

  public static ReportRoiCalculatorViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ReportRoiCalculatorUseCase reportRoiCalculatorUseCase) {
    return new ReportRoiCalculatorViewModel(analyticsCollector, reportRoiCalculatorUseCase);
  }
}
