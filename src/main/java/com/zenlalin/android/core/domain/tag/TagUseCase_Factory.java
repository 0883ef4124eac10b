/*
 * Supplies TagUseCase objects that need three repositories: tags, conversations and visitors. The
 * factory keeps one provider per repository, and get() resolves all three and forwards them to
 * newInstance. newInstance is the only place the constructor is called, so factories built by
 * create and direct newInstance callers construct the use case the same way.
 */
package com.zenlalin.android.core.domain.tag;

import com.zenlalin.android.core.repository.conversation.IConversationRepository;
import com.zenlalin.android.core.repository.tag.ITagRepository;
import com.zenlalin.android.core.repository.visitor.IVisitorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagUseCase_Factory implements Factory<TagUseCase> {
  private final Provider<ITagRepository> tagRepositoryProvider;

  private final Provider<IConversationRepository> conversationRepositoryProvider;

  private final Provider<IVisitorRepository> visitorRepositoryProvider;

  public TagUseCase_Factory(Provider<ITagRepository> tagRepositoryProvider,
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<IVisitorRepository> visitorRepositoryProvider) {
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.visitorRepositoryProvider = visitorRepositoryProvider;
  }

  @Override
  public TagUseCase get() {
    // Providers are queried in constructor-parameter order: tag, then conversation, then visitor.
    // If the constructor's signature changes, keep this argument order matching newInstance.
    return newInstance(tagRepositoryProvider.get(), conversationRepositoryProvider.get(), visitorRepositoryProvider.get());
  }

  public static TagUseCase_Factory create(Provider<ITagRepository> tagRepositoryProvider,
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<IVisitorRepository> visitorRepositoryProvider) {
    return new TagUseCase_Factory(tagRepositoryProvider, conversationRepositoryProvider, visitorRepositoryProvider);
  }

  /**
   * Usable without Dagger: callers with repository instances in hand get a TagUseCase with no
   * provider lookups.
   */
  public static TagUseCase newInstance(ITagRepository tagRepository,
      IConversationRepository conversationRepository, IVisitorRepository visitorRepository) {
    return new TagUseCase(tagRepository, conversationRepository, visitorRepository);
  }
}
