/*
 * Assembles NewsCenterUseCase from seven collaborators: five use cases (product news, what's new,
 * smart hub, report and step onboarding), a NewsCenterDataFactory and a
 * ZenlalinInAppMemoryContainer. The factory only holds providers. get() resolves all seven and
 * forwards them to newInstance, which calls the NewsCenterUseCase constructor, so every call
 * yields a new use case. A NewsCenterDataFactory can be obtained from
 * NewsCenterDataFactory_Factory, which needs a FastStorage provider of its own.
 */
package com.zenlalin.android.core.domain.newscenter;

import com.zenlalin.android.core.domain.common.ZenlalinInAppMemoryContainer;
import com.zenlalin.android.core.domain.onboarding.WhatsNewUseCase;
import com.zenlalin.android.core.domain.productnews.ProductNewsUseCase;
import com.zenlalin.android.core.domain.report.ReportUseCase;
import com.zenlalin.android.core.domain.smarthub.SmartHubUseCase;
import com.zenlalin.android.core.domain.steponboarding.StepOnboardingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsCenterUseCase_Factory implements Factory<NewsCenterUseCase> {
  private final Provider<ProductNewsUseCase> productNewsUseCaseProvider;

  private final Provider<WhatsNewUseCase> whatsNewUseCaseProvider;

  private final Provider<SmartHubUseCase> smartHubUseCaseProvider;

  private final Provider<ReportUseCase> reportUseCaseProvider;

  private final Provider<NewsCenterDataFactory> newsCenterDataFactoryProvider;

  /**
   * The field and parameter names say MemoryDataContainer, but the type is
   * ZenlalinInAppMemoryContainer; go by the type when rewiring.
   */
  private final Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryDataContainerProvider;

  private final Provider<StepOnboardingUseCase> stepOnboardingUseCaseProvider;

  public NewsCenterUseCase_Factory(Provider<ProductNewsUseCase> productNewsUseCaseProvider,
      Provider<WhatsNewUseCase> whatsNewUseCaseProvider,
      Provider<SmartHubUseCase> smartHubUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<NewsCenterDataFactory> newsCenterDataFactoryProvider,
      Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryDataContainerProvider,
      Provider<StepOnboardingUseCase> stepOnboardingUseCaseProvider) {
    this.productNewsUseCaseProvider = productNewsUseCaseProvider;
    this.whatsNewUseCaseProvider = whatsNewUseCaseProvider;
    this.smartHubUseCaseProvider = smartHubUseCaseProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.newsCenterDataFactoryProvider = newsCenterDataFactoryProvider;
    this.zenlalinInAppMemoryDataContainerProvider = zenlalinInAppMemoryDataContainerProvider;
    // Fields are assigned in parameter order; the seven providers have distinct types, so mixing
    // two up fails to compile.
    this.stepOnboardingUseCaseProvider = stepOnboardingUseCaseProvider;
  }

  @Override
  public NewsCenterUseCase get() {
    // Resolution runs left to right, product news first and step onboarding last; if any provider
    // throws, the remaining ones are never called and no use case is created.
    return newInstance(productNewsUseCaseProvider.get(), whatsNewUseCaseProvider.get(), smartHubUseCaseProvider.get(), reportUseCaseProvider.get(), newsCenterDataFactoryProvider.get(), zenlalinInAppMemoryDataContainerProvider.get(), stepOnboardingUseCaseProvider.get());
  }

  public static NewsCenterUseCase_Factory create(
      Provider<ProductNewsUseCase> productNewsUseCaseProvider,
      Provider<WhatsNewUseCase> whatsNewUseCaseProvider,
      Provider<SmartHubUseCase> smartHubUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<NewsCenterDataFactory> newsCenterDataFactoryProvider,
      Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryDataContainerProvider,
      Provider<StepOnboardingUseCase> stepOnboardingUseCaseProvider) {
    // Forwards the same seven providers in the same order as the constructor, adding nothing.
    return new NewsCenterUseCase_Factory(productNewsUseCaseProvider, whatsNewUseCaseProvider, smartHubUseCaseProvider, reportUseCaseProvider, newsCenterDataFactoryProvider, zenlalinInAppMemoryDataContainerProvider, stepOnboardingUseCaseProvider);
  }

  public static NewsCenterUseCase newInstance(ProductNewsUseCase productNewsUseCase,
      WhatsNewUseCase whatsNewUseCase, SmartHubUseCase smartHubUseCase,
      ReportUseCase reportUseCase, NewsCenterDataFactory newsCenterDataFactory,
      ZenlalinInAppMemoryContainer zenlalinInAppMemoryDataContainer,
      StepOnboardingUseCase stepOnboardingUseCase) {
    // The memory container goes in sixth position, between the data factory and the step
    // onboarding use case, matching the NewsCenterUseCase constructor's parameter order.
    return new NewsCenterUseCase(productNewsUseCase, whatsNewUseCase, smartHubUseCase, reportUseCase, newsCenterDataFactory, zenlalinInAppMemoryDataContainer, stepOnboardingUseCase);
  }
}
