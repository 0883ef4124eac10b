/*
 * Builds AccountDataToAppConfigMapper instances for Dagger, each given a
 * TimeZoneResponseToAccountTimeZoneMapper. get() asks the stored provider for that time zone
 * mapper when it is called and passes it to newInstance(). create() wraps a provider in a new
 * factory, so this factory is not shared the way the argument-free factories are.
 */
package com.zenlalin.android.core.mapper.user.appconfig;

import com.zenlalin.android.core.mapper.user.TimeZoneResponseToAccountTimeZoneMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDataToAppConfigMapper_Factory implements Factory<AccountDataToAppConfigMapper> {
  /**
   * Consulted on every get() call; whether the time zone mapper is shared across
   * AccountDataToAppConfigMapper instances depends on the provider's binding.
   */
  private final Provider<TimeZoneResponseToAccountTimeZoneMapper> timeZoneResponseToAccountTimeZoneMapperProvider;

  public AccountDataToAppConfigMapper_Factory(
      Provider<TimeZoneResponseToAccountTimeZoneMapper> timeZoneResponseToAccountTimeZoneMapperProvider) {
    this.timeZoneResponseToAccountTimeZoneMapperProvider = timeZoneResponseToAccountTimeZoneMapperProvider;
  }

  @Override
  public AccountDataToAppConfigMapper get() {
    return newInstance(timeZoneResponseToAccountTimeZoneMapperProvider.get());
  }

  public static AccountDataToAppConfigMapper_Factory create(
      Provider<TimeZoneResponseToAccountTimeZoneMapper> timeZoneResponseToAccountTimeZoneMapperProvider) {
    return new AccountDataToAppConfigMapper_Factory(timeZoneResponseToAccountTimeZoneMapperProvider);
  }

  /**
   * Static path for building the mapper when a time zone mapper is already at hand.
   */
  public static AccountDataToAppConfigMapper newInstance(
      TimeZoneResponseToAccountTimeZoneMapper timeZoneResponseToAccountTimeZoneMapper) {
    return new AccountDataToAppConfigMapper(timeZoneResponseToAccountTimeZoneMapper);
  }
}
