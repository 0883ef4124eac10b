/*
 * Builds VisitorProfileViewModel instances for Dagger from eight dependencies. These cover
 * analytics, open conversations, the visitor and user containers, conversation history, the
 * visitor profile and edit use cases, and a mapper from profile DTOs to view state. The
 * constructor and create() only store the providers. Each get() call resolves all eight in a fixed
 * order and passes them to newInstance, which calls the view model constructor with the same
 * ordering.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel;

import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector;
import cz.evlera.zenlalin.android.domain.conversation.ConversationHistoryUseCase;
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.domain.visitor.VisitorContainer;
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase;
import cz.evlera.zenlalin.android.domain.visitor.VisitorProfileUseCase;
import cz.evlera.zenlalin.android.mapper.visitor.VisitorProfileDtoToVisitorProfileViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorProfileViewModel_Factory implements Factory<VisitorProfileViewModel> {
  /**
   * Typed as the concrete AnalyticsCollector, not the IAnalyticsCollector used by the other view
   * model factories, so the graph must bind this exact class.
   */
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  /**
   * Like every provider field here, this is read only inside get(), so each dependency is resolved
   * per view model construction.
   */
  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  private final Provider<VisitorContainer> visitorContainerProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<ConversationHistoryUseCase> conversationHistoryUseCaseProvider;

  private final Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider;

  private final Provider<VisitorEditUseCase> visitorEditUseCaseProvider;

  /**
   * Supplies the mapper that converts visitor profile DTOs into view state; the doubled "Mapper"
   * in the name is used as it stands throughout.
   */
  private final Provider<VisitorProfileDtoToVisitorProfileViewStateMapper> visitorProfileMapperMapperProvider;

  public VisitorProfileViewModel_Factory(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<VisitorContainer> visitorContainerProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<ConversationHistoryUseCase> conversationHistoryUseCaseProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<VisitorProfileDtoToVisitorProfileViewStateMapper> visitorProfileMapperMapperProvider) {
    // Assignments copy each argument into the field of the same name, keeping the constructor's
    // parameter order.
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
    this.visitorContainerProvider = visitorContainerProvider;
    this.userContainerProvider = userContainerProvider;
    this.conversationHistoryUseCaseProvider = conversationHistoryUseCaseProvider;
    this.visitorProfileUseCaseProvider = visitorProfileUseCaseProvider;
    this.visitorEditUseCaseProvider = visitorEditUseCaseProvider;
    this.visitorProfileMapperMapperProvider = visitorProfileMapperMapperProvider;
  }

  @Override
  public VisitorProfileViewModel get() {
    // The eight get() calls follow newInstance's parameter order: analytics, open conversations,
    // visitor container, user container, history, profile use case, edit use case, mapper.
    // Reordering two arguments of different types would fail to compile, because no two of the
    // eight share a type.
    return newInstance(analyticsCollectorProvider.get(), openConversationsUseCaseProvider.get(), visitorContainerProvider.get(), userContainerProvider.get(), conversationHistoryUseCaseProvider.get(), visitorProfileUseCaseProvider.get(), visitorEditUseCaseProvider.get(), visitorProfileMapperMapperProvider.get());
  }

  /**
   * Static wiring entry point taking the same eight providers in the same order as the
   * constructor.
   */
  public static VisitorProfileViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<VisitorContainer> visitorContainerProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<ConversationHistoryUseCase> conversationHistoryUseCaseProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<VisitorProfileDtoToVisitorProfileViewStateMapper> visitorProfileMapperMapperProvider) {
    // Forwards its arguments unchanged, so it behaves exactly like the public constructor.
    return new VisitorProfileViewModel_Factory(analyticsCollectorProvider, openConversationsUseCaseProvider, visitorContainerProvider, userContainerProvider, conversationHistoryUseCaseProvider, visitorProfileUseCaseProvider, visitorEditUseCaseProvider, visitorProfileMapperMapperProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies without any provider; get()
   * delegates here, and callers with ready instances can call it directly.
   */
  public static VisitorProfileViewModel newInstance(AnalyticsCollector analyticsCollector,
      OpenConversationsUseCase openConversationsUseCase, VisitorContainer visitorContainer,
      UserContainer userContainer, ConversationHistoryUseCase conversationHistoryUseCase,
      VisitorProfileUseCase visitorProfileUseCase, VisitorEditUseCase visitorEditUseCase,
      VisitorProfileDtoToVisitorProfileViewStateMapper visitorProfileMapperMapper) {
    return new VisitorProfileViewModel(analyticsCollector, openConversationsUseCase, visitorContainer, userContainer, conversationHistoryUseCase, visitorProfileUseCase, visitorEditUseCase, visitorProfileMapperMapper);
  }
}
