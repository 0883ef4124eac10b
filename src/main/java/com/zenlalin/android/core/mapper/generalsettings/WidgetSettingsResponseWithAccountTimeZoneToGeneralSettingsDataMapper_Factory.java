/*
 * Builds WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper objects for Dagger,
 * giving each one a WidgetSettingsResponseToWidgetLanguageMapper from a Provider. create() wraps
 * the given Provider in a new factory, get() asks that Provider for the dependency and passes it
 * to newInstance, and newInstance calls the constructor directly.
 */
package com.zenlalin.android.core.mapper.generalsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper_Factory implements Factory<WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper> {
  /**
   * Queried again on every get(), so whether built mappers share one language mapper depends on
   * how this Provider is scoped.
   */
  private final Provider<WidgetSettingsResponseToWidgetLanguageMapper> widgetSettingsResponseToWidgetLanguageMapperProvider;

  public WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper_Factory(
      Provider<WidgetSettingsResponseToWidgetLanguageMapper> widgetSettingsResponseToWidgetLanguageMapperProvider) {
    this.widgetSettingsResponseToWidgetLanguageMapperProvider = widgetSettingsResponseToWidgetLanguageMapperProvider;
  }

  @Override
  public WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper get() {
    return newInstance(widgetSettingsResponseToWidgetLanguageMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-argument factories, because each factory
   * holds its own Provider.
   */
  public static WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper_Factory create(
      Provider<WidgetSettingsResponseToWidgetLanguageMapper> widgetSettingsResponseToWidgetLanguageMapperProvider) {
    return new WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper_Factory(widgetSettingsResponseToWidgetLanguageMapperProvider);
  }

  /**
   * Entry point for callers that already hold the dependency; the Provider is not consulted.
   */
  public static WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper newInstance(
      WidgetSettingsResponseToWidgetLanguageMapper widgetSettingsResponseToWidgetLanguageMapper) {
    return new WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper(widgetSettingsResponseToWidgetLanguageMapper);
  }
}
