/*
 * Builds FileUploadRulesEntityToFileUploadRulesMapper objects that depend on a Moshi instance; the
 * factory holds a Provider of Moshi and resolves it only when a mapper is requested.
 */
package com.zenlalin.android.core.mapper.common.fileuloadrules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadRulesEntityToFileUploadRulesMapper_Factory implements Factory<FileUploadRulesEntityToFileUploadRulesMapper> {
  private final Provider<Moshi> moshiProvider;

  public FileUploadRulesEntityToFileUploadRulesMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FileUploadRulesEntityToFileUploadRulesMapper get() {
    // The Moshi is fetched anew on every call, so whether mappers share one Moshi depends on what
    // the provider returns.
    return newInstance(moshiProvider.get());
  }

  public static FileUploadRulesEntityToFileUploadRulesMapper_Factory create(
      Provider<Moshi> moshiProvider) {
    // Unlike the dependency-free factories, this one holds state, so each create() call builds a
    // new factory around the given provider.
    return new FileUploadRulesEntityToFileUploadRulesMapper_Factory(moshiProvider);
  }

  public static FileUploadRulesEntityToFileUploadRulesMapper newInstance(Moshi moshi) {
    return new FileUploadRulesEntityToFileUploadRulesMapper(moshi);
  }
}
