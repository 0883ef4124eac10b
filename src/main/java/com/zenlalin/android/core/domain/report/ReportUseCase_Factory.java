/*
 * Builds ReportUseCase objects for Dagger from five dependencies: report repository, widget
 * repository, report details factory, chatbot use case and in-app memory container. Each
 * dependency arrives through its own provider, which the constructor or create stores in a final
 * field. A get call asks every provider once, in that fixed order, and passes the results to
 * newInstance. newInstance runs the ReportUseCase constructor, so each get gives a new use case.
 */
package com.zenlalin.android.core.domain.report;

import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase;
import com.zenlalin.android.core.domain.common.ZenlalinInAppMemoryContainer;
import com.zenlalin.android.core.repository.report.IReportRepository;
import com.zenlalin.android.core.repository.settings.IWidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportUseCase_Factory implements Factory<ReportUseCase> {
  private final Provider<IReportRepository> reportRepositoryProvider;

  private final Provider<IWidgetRepository> widgetRepositoryProvider;

  private final Provider<ReportDetailsFactory> reportDetailsFactoryProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  private final Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider;

  public ReportUseCase_Factory(Provider<IReportRepository> reportRepositoryProvider,
      Provider<IWidgetRepository> widgetRepositoryProvider,
      Provider<ReportDetailsFactory> reportDetailsFactoryProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider,
      Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.reportDetailsFactoryProvider = reportDetailsFactoryProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
    this.zenlalinInAppMemoryContainerProvider = zenlalinInAppMemoryContainerProvider;
  }

  @Override
  public ReportUseCase get() {
    // Each dependency is resolved again on every get. For example, if the memory container
    // provider returns one shared object while the others return fresh ones, two use cases from
    // this factory share only that container.
    return newInstance(reportRepositoryProvider.get(), widgetRepositoryProvider.get(), reportDetailsFactoryProvider.get(), chatbotUseCaseProvider.get(), zenlalinInAppMemoryContainerProvider.get());
  }

  public static ReportUseCase_Factory create(
      Provider<IReportRepository> reportRepositoryProvider,
      Provider<IWidgetRepository> widgetRepositoryProvider,
      Provider<ReportDetailsFactory> reportDetailsFactoryProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider,
      Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider) {
    return new ReportUseCase_Factory(reportRepositoryProvider, widgetRepositoryProvider, reportDetailsFactoryProvider, chatbotUseCaseProvider, zenlalinInAppMemoryContainerProvider);
  }

  /**
   * Public static route to the constructor that bypasses every provider, for callers that already
   * hold the five dependencies; the parameter order must match the ReportUseCase constructor.
   */
  public static ReportUseCase newInstance(IReportRepository reportRepository,
      IWidgetRepository widgetRepository, ReportDetailsFactory reportDetailsFactory,
      ChatbotUseCase chatbotUseCase,
      ZenlalinInAppMemoryContainer zenlalinInAppMemoryContainer) {
    return new ReportUseCase(reportRepository, widgetRepository, reportDetailsFactory, chatbotUseCase, zenlalinInAppMemoryContainer);
  }
}
