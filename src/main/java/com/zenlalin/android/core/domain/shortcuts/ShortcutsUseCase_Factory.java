/*
 * Produces ShortcutsUseCase objects for Dagger, each built around the IShortcutRepository that the
 * stored provider returns on that get() call.
 */
package com.zenlalin.android.core.domain.shortcuts;

import com.zenlalin.android.core.repository.shortcuts.IShortcutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutsUseCase_Factory implements Factory<ShortcutsUseCase> {
  private final Provider<IShortcutRepository> shortcutRepositoryProvider;

  public ShortcutsUseCase_Factory(Provider<IShortcutRepository> shortcutRepositoryProvider) {
    this.shortcutRepositoryProvider = shortcutRepositoryProvider;
  }

  @Override
  public ShortcutsUseCase get() {
    // A repository is requested from the provider on every call and is never kept in the factory.
    return newInstance(shortcutRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps a provider; it does the same as the public constructor.
   */
  public static ShortcutsUseCase_Factory create(
      Provider<IShortcutRepository> shortcutRepositoryProvider) {
    return new ShortcutsUseCase_Factory(shortcutRepositoryProvider);
  }

  public static ShortcutsUseCase newInstance(IShortcutRepository shortcutRepository) {
    return new ShortcutsUseCase(shortcutRepository);
  }
}
