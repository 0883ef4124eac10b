package com.zenlalin.android.feature.report.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.generalsettings.GeneralSettingsUseCase;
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
public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ReportUseCase> reportUseCaseProvider;

  private final Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider;

  public ReportViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.generalSettingsUseCaseProvider = generalSettingsUseCaseProvider;
  }

  @Override
  public ReportViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), reportUseCaseProvider.get(), generalSettingsUseCaseProvider.get());
  }

  public static ReportViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<GeneralSettingsUseCase> generalSettingsUseCaseProvider) {
    return new ReportViewModel_Factory(analyticsCollectorProvider, reportUseCaseProvider, generalSettingsUseCaseProvider);
  }

  public static ReportViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ReportUseCase reportUseCase, GeneralSettingsUseCase generalSettingsUseCase) {
    return new ReportViewModel(analyticsCollector, reportUseCase, generalSettingsUseCase);
  }
}
