/*
 * Creates FacebookPagesUseCase objects around a Facebook repository interface taken from a
 * provider at each get; newInstance builds one from a repository the caller already has.
 */
package cz.evlera.zenlalin.android.domain.settings;

import cz.evlera.zenlalin.android.repository.settings.facebook.IFacebookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookPagesUseCase_Factory implements Factory<FacebookPagesUseCase> {
  private final Provider<IFacebookRepository> facebookRepositoryProvider;

  public FacebookPagesUseCase_Factory(
      Provider<IFacebookRepository> facebookRepositoryProvider) {
    this.facebookRepositoryProvider = facebookRepositoryProvider;
  }

  @Override
  public FacebookPagesUseCase get() {
    // Asks the provider anew each call instead of storing the repository, so the provider's
    // scoping decides reuse.
    return newInstance(facebookRepositoryProvider.get());
  }

  public static FacebookPagesUseCase_Factory create(
      Provider<IFacebookRepository> facebookRepositoryProvider) {
    return new FacebookPagesUseCase_Factory(facebookRepositoryProvider);
  }

  public static FacebookPagesUseCase newInstance(IFacebookRepository facebookRepository) {
    return new FacebookPagesUseCase(facebookRepository);
  }
}
