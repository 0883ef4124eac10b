/*
 * Builds SurveysResponseToSurveyListMapper objects that need a Moshi instance. Unlike the
 * argument-free mapper factories, this factory keeps a Moshi provider, so create returns a new
 * factory each time instead of a shared one.
 */
package com.zenlalin.android.core.mapper.survey;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveysResponseToSurveyListMapper_Factory implements Factory<SurveysResponseToSurveyListMapper> {
  private final Provider<Moshi> moshiProvider;

  public SurveysResponseToSurveyListMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SurveysResponseToSurveyListMapper get() {
    // Moshi is pulled from the provider on every get call, so each mapper receives whatever
    // instance the provider yields at that moment.
    return newInstance(moshiProvider.get());
  }

  public static SurveysResponseToSurveyListMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new SurveysResponseToSurveyListMapper_Factory(moshiProvider);
  }

  public static SurveysResponseToSurveyListMapper newInstance(Moshi moshi) {
    return new SurveysResponseToSurveyListMapper(moshi);
  }
}
