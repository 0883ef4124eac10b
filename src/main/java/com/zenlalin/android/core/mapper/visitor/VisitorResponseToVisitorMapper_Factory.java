/*
 * Wires VisitorResponseToVisitorMapper to two collaborators, the visitor-page mapper and the
 * avatar-info mapper, each obtained through its own Provider. create() only stores the providers,
 * and get() resolves both and delegates to newInstance, the only place the constructor is called.
 */
package com.zenlalin.android.core.mapper.visitor;

import com.zenlalin.android.core.mapper.common.AvatarInfoResponseToAvatarInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorResponseToVisitorMapper_Factory implements Factory<VisitorResponseToVisitorMapper> {
  private final Provider<VisitorPageResponseToVisitorPageMapper> visitorPageMapperProvider;

  private final Provider<AvatarInfoResponseToAvatarInfoMapper> avatarMapperProvider;

  public VisitorResponseToVisitorMapper_Factory(
      Provider<VisitorPageResponseToVisitorPageMapper> visitorPageMapperProvider,
      Provider<AvatarInfoResponseToAvatarInfoMapper> avatarMapperProvider) {
    this.visitorPageMapperProvider = visitorPageMapperProvider;
    this.avatarMapperProvider = avatarMapperProvider;
  }

  @Override
  public VisitorResponseToVisitorMapper get() {
    // Arguments are evaluated left to right, so the page-mapper provider is queried before the
    // avatar provider. Any new constructor parameter must be added to the fields, both
    // constructors, create() and this call in the same position.
    return newInstance(visitorPageMapperProvider.get(), avatarMapperProvider.get());
  }

  public static VisitorResponseToVisitorMapper_Factory create(
      Provider<VisitorPageResponseToVisitorPageMapper> visitorPageMapperProvider,
      Provider<AvatarInfoResponseToAvatarInfoMapper> avatarMapperProvider) {
    return new VisitorResponseToVisitorMapper_Factory(visitorPageMapperProvider, avatarMapperProvider);
  }

  public static VisitorResponseToVisitorMapper newInstance(
      VisitorPageResponseToVisitorPageMapper visitorPageMapper,
      AvatarInfoResponseToAvatarInfoMapper avatarMapper) {
    return new VisitorResponseToVisitorMapper(visitorPageMapper, avatarMapper);
  }
}
