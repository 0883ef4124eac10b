/*
 * Produces VisitorsToVisitorBatchMapper, whose only dependency is a
 * VisitorResponseToVisitorMapper. When that provider is backed by
 * VisitorResponseToVisitorMapper_Factory, a get() here also resolves the page and avatar mappers.
 */
package com.zenlalin.android.core.mapper.visitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorsToVisitorBatchMapper_Factory implements Factory<VisitorsToVisitorBatchMapper> {
  private final Provider<VisitorResponseToVisitorMapper> visitorResponseToVisitorMapperProvider;

  public VisitorsToVisitorBatchMapper_Factory(
      Provider<VisitorResponseToVisitorMapper> visitorResponseToVisitorMapperProvider) {
    this.visitorResponseToVisitorMapperProvider = visitorResponseToVisitorMapperProvider;
  }

  @Override
  public VisitorsToVisitorBatchMapper get() {
    // Calling provider.get() only here means the visitor mapper is created when a batch mapper is
    // requested, not when this factory is built.
    return newInstance(visitorResponseToVisitorMapperProvider.get());
  }

  public static VisitorsToVisitorBatchMapper_Factory create(
      Provider<VisitorResponseToVisitorMapper> visitorResponseToVisitorMapperProvider) {
    return new VisitorsToVisitorBatchMapper_Factory(visitorResponseToVisitorMapperProvider);
  }

  public static VisitorsToVisitorBatchMapper newInstance(
      VisitorResponseToVisitorMapper visitorResponseToVisitorMapper) {
    return new VisitorsToVisitorBatchMapper(visitorResponseToVisitorMapper);
  }
}
