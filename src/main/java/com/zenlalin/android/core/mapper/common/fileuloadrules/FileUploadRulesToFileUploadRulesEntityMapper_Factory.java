/*
 * Creates FileUploadRulesToFileUploadRulesEntityMapper objects that need a Moshi instance; the
 * factory stores a Moshi provider and defers resolving it until get() runs.
 */
package com.zenlalin.android.core.mapper.common.fileuloadrules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadRulesToFileUploadRulesEntityMapper_Factory implements Factory<FileUploadRulesToFileUploadRulesEntityMapper> {
  private final Provider<Moshi> moshiProvider;

  public FileUploadRulesToFileUploadRulesEntityMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FileUploadRulesToFileUploadRulesEntityMapper get() {
    // The provider is consulted on each call, so a fresh mapper receives whatever Moshi the
    // provider yields at that moment.
    return newInstance(moshiProvider.get());
  }

  public static FileUploadRulesToFileUploadRulesEntityMapper_Factory create(
      Provider<Moshi> moshiProvider) {
    // A new factory per call, since it wraps the caller's provider and there is no shared
    // singleton.
    return new FileUploadRulesToFileUploadRulesEntityMapper_Factory(moshiProvider);
  }

  public static FileUploadRulesToFileUploadRulesEntityMapper newInstance(Moshi moshi) {
    return new FileUploadRulesToFileUploadRulesEntityMapper(moshi);
  }
}
