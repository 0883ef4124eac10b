/*
 * Fills MainActivity's injected ReviewManager field. create wraps a provider, and injectMembers
 * asks it for a ReviewManager on every call and passes the result to injectReviewManager.
 */
package com.zenlalin.android.feature.main;

import com.google.android.play.core.review.ReviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ReviewManager> reviewManagerProvider;

  public MainActivity_MembersInjector(Provider<ReviewManager> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ReviewManager> reviewManagerProvider) {
    return new MainActivity_MembersInjector(reviewManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  /**
   * Assigns the field directly, so MainActivity's reviewManager must stay visible to this package
   * rather than private.
   */
  public static void injectReviewManager(MainActivity instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
