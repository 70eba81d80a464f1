/*
 * Dagger MembersInjector that fills SettingsActivity's package-private devicesService field;
 * create builds one around a provider, and injectMembers passes the provider's instance to the
 * static injectDevicesService.
 */
package pl.renterel.ekontrol.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DevicesService> devicesServiceProvider;

  public SettingsActivity_MembersInjector(Provider<DevicesService> devicesServiceProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DevicesService> devicesServiceProvider) {
    return new SettingsActivity_MembersInjector(devicesServiceProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The provider is asked again on every injection; whether it returns one shared instance
    // depends on its binding.
    injectDevicesService(instance, devicesServiceProvider.get());
  }

  public static void injectDevicesService(
      SettingsActivity instance, DevicesService devicesService) {
    instance.devicesService = devicesService;
  }
}
