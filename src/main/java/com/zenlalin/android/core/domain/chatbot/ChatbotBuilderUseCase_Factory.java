/*
 * Assembles ChatbotBuilderUseCase from six injected collaborators: groups, app config, tags, the
 * chatbot repository, app language and contact properties. Each is kept as a Provider so
 * resolution waits until get is called. create only stores the providers, get resolves them and
 * forwards them to newInstance, and newInstance invokes the constructor.
 */
package com.zenlalin.android.core.domain.chatbot;

import com.zenlalin.android.core.domain.authform.GroupsUseCase;
import com.zenlalin.android.core.domain.common.AppLanguageUseCase;
import com.zenlalin.android.core.domain.contactproperty.ContactPropertyUseCase;
import com.zenlalin.android.core.domain.tag.TagUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.chatbot.IChatbotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotBuilderUseCase_Factory implements Factory<ChatbotBuilderUseCase> {
  private final Provider<GroupsUseCase> groupsUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<TagUseCase> tagUseCaseProvider;

  private final Provider<IChatbotRepository> chatbotRepositoryProvider;

  private final Provider<AppLanguageUseCase> appLanguageUseCaseProvider;

  private final Provider<ContactPropertyUseCase> contactPropertyUseCaseProvider;

  /**
   * Parameter order here and in create follows the field declarations; get passes the resolved
   * values on in that same order.
   */
  public ChatbotBuilderUseCase_Factory(Provider<GroupsUseCase> groupsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider, Provider<TagUseCase> tagUseCaseProvider,
      Provider<IChatbotRepository> chatbotRepositoryProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider,
      Provider<ContactPropertyUseCase> contactPropertyUseCaseProvider) {
    this.groupsUseCaseProvider = groupsUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
    this.chatbotRepositoryProvider = chatbotRepositoryProvider;
    this.appLanguageUseCaseProvider = appLanguageUseCaseProvider;
    this.contactPropertyUseCaseProvider = contactPropertyUseCaseProvider;
  }

  @Override
  public ChatbotBuilderUseCase get() {
    // There are six provider reads per call, evaluated left to right as Java argument evaluation
    // guarantees, so any side effects of resolving groups happen before those of app config, and
    // so on; the result is always a new ChatbotBuilderUseCase.
    return newInstance(groupsUseCaseProvider.get(), appConfigUseCaseProvider.get(), tagUseCaseProvider.get(), chatbotRepositoryProvider.get(), appLanguageUseCaseProvider.get(), contactPropertyUseCaseProvider.get());
  }

  public static ChatbotBuilderUseCase_Factory create(
      Provider<GroupsUseCase> groupsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<TagUseCase> tagUseCaseProvider,
      Provider<IChatbotRepository> chatbotRepositoryProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider,
      Provider<ContactPropertyUseCase> contactPropertyUseCaseProvider) {
    return new ChatbotBuilderUseCase_Factory(groupsUseCaseProvider, appConfigUseCaseProvider, tagUseCaseProvider, chatbotRepositoryProvider, appLanguageUseCaseProvider, contactPropertyUseCaseProvider);
  }

  /**
   * Lets callers that already hold the six collaborators build the use case directly without going
   * through providers.
   */
  public static ChatbotBuilderUseCase newInstance(GroupsUseCase guc, AppConfigUseCase acuc,
      TagUseCase tuc, IChatbotRepository repository, AppLanguageUseCase aluc,
      ContactPropertyUseCase cpuc) {
    return new ChatbotBuilderUseCase(guc, acuc, tuc, repository, aluc, cpuc);
  }
}
