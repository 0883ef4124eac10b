/*
 * Builds ContactResponseToContactMapper instances for Dagger's object graph, pulling the
 * avatar-info mapper from an injected Provider when a mapper is requested rather than when the
 * factory is constructed.
 */
package com.zenlalin.android.core.mapper.visitor;

import com.zenlalin.android.core.mapper.common.AvatarInfoResponseToAvatarInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactResponseToContactMapper_Factory implements Factory<ContactResponseToContactMapper> {
  private final Provider<AvatarInfoResponseToAvatarInfoMapper> avatarInfoMapperProvider;

  public ContactResponseToContactMapper_Factory(
      Provider<AvatarInfoResponseToAvatarInfoMapper> avatarInfoMapperProvider) {
    this.avatarInfoMapperProvider = avatarInfoMapperProvider;
  }

  @Override
  public ContactResponseToContactMapper get() {
    // Each call resolves the provider again and passes the result to the constructor, so every
    // get() returns a distinct mapper object even if the provider hands back a shared dependency.
    return newInstance(avatarInfoMapperProvider.get());
  }

  public static ContactResponseToContactMapper_Factory create(
      Provider<AvatarInfoResponseToAvatarInfoMapper> avatarInfoMapperProvider) {
    return new ContactResponseToContactMapper_Factory(avatarInfoMapperProvider);
  }

  public static ContactResponseToContactMapper newInstance(
      AvatarInfoResponseToAvatarInfoMapper avatarInfoMapper) {
    return new ContactResponseToContactMapper(avatarInfoMapper);
  }
}
