/*
 * Supplies ReportActivityWorkScheduler objects for Dagger, each built from the Context its
 * provider returns. get asks the provider once per call and constructs a new scheduler. create and
 * the constructor only store the provider, while newInstance builds a scheduler directly from a
 * given Context.
 */
package com.zenlalin.android.core.domain.report;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportActivityWorkScheduler_Factory implements Factory<ReportActivityWorkScheduler> {
  private final Provider<Context> contextProvider;

  public ReportActivityWorkScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportActivityWorkScheduler get() {
    return newInstance(contextProvider.get());
  }

  public static ReportActivityWorkScheduler_Factory create(Provider<Context> contextProvider) {
    return new ReportActivityWorkScheduler_Factory(contextProvider);
  }

  public static ReportActivityWorkScheduler newInstance(Context context) {
    return new ReportActivityWorkScheduler(context);
  }
}
