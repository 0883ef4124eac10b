/*
 * Supplies TagAddEditUseCase objects from an Android Context provider and an ITagRepository
 * provider. get() resolves both and passes them to newInstance, which calls the constructor.
 * create only wraps the providers and resolves nothing until get().
 */
package com.zenlalin.android.core.domain.tag;

import android.content.Context;

import com.zenlalin.android.core.repository.tag.ITagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagAddEditUseCase_Factory implements Factory<TagAddEditUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ITagRepository> tagRepositoryProvider;

  public TagAddEditUseCase_Factory(Provider<Context> contextProvider,
      Provider<ITagRepository> tagRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
  }

  @Override
  public TagAddEditUseCase get() {
    // The Context is fetched first, then the repository, and a new use case results on each call.
    return newInstance(contextProvider.get(), tagRepositoryProvider.get());
  }

  public static TagAddEditUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ITagRepository> tagRepositoryProvider) {
    return new TagAddEditUseCase_Factory(contextProvider, tagRepositoryProvider);
  }

  public static TagAddEditUseCase newInstance(Context context, ITagRepository tagRepository) {
    return new TagAddEditUseCase(context, tagRepository);
  }
}
