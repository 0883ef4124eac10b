/*
 * Builds BugReportUseCase objects from a bug report repository provider and an Android
 * ContentResolver provider. get resolves both on every call, repository first, and passes them to
 * newInstance, which calls the constructor in the same order. create wraps the two providers in a
 * new factory.
 */
package com.zenlalin.android.core.domain.bugreport;

import android.content.ContentResolver;

import com.zenlalin.android.core.repository.bugreport.IBugReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BugReportUseCase_Factory implements Factory<BugReportUseCase> {
  private final Provider<IBugReportRepository> bugReportRepositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public BugReportUseCase_Factory(Provider<IBugReportRepository> bugReportRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.bugReportRepositoryProvider = bugReportRepositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public BugReportUseCase get() {
    // The ContentResolver is taken from its provider at call time, so it reflects whatever that
    // provider returns then.
    return newInstance(bugReportRepositoryProvider.get(), contentResolverProvider.get());
  }

  public static BugReportUseCase_Factory create(
      Provider<IBugReportRepository> bugReportRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new BugReportUseCase_Factory(bugReportRepositoryProvider, contentResolverProvider);
  }

  /**
   * Takes ready objects and skips the providers entirely; argument order matches the constructor.
   */
  public static BugReportUseCase newInstance(IBugReportRepository repository,
      ContentResolver resolver) {
    return new BugReportUseCase(repository, resolver);
  }
}
