/*
 * Supplies a Play Core ReviewManager to Dagger by calling
 * provideReviewManager$feature_productionRelease on a FeatureUtilModule instance with a Context.
 * get resolves the Context from its provider on each call and passes it, together with the stored
 * module, to the static method. That method wraps the module's result in
 * Preconditions.checkNotNullFromProvides, so a null result fails here.
 */
package com.zenlalin.android.feature.di;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureUtilModule_ProvideReviewManager$feature_productionReleaseFactory implements Factory<ReviewManager> {
  /**
   * Stored because the module's provides method is an instance method and needs this object to be
   * called.
   */
  private final FeatureUtilModule module;

  private final Provider<Context> contextProvider;

  public FeatureUtilModule_ProvideReviewManager$feature_productionReleaseFactory(
      FeatureUtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager$feature_productionRelease(module, contextProvider.get());
  }

  public static FeatureUtilModule_ProvideReviewManager$feature_productionReleaseFactory create(
      FeatureUtilModule module, Provider<Context> contextProvider) {
    return new FeatureUtilModule_ProvideReviewManager$feature_productionReleaseFactory(module, contextProvider);
  }

  public static ReviewManager provideReviewManager$feature_productionRelease(
      FeatureUtilModule instance, Context context) {
    // If the module returns null, a NullPointerException is thrown here instead of null being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManager$feature_productionRelease(context));
  }
}
