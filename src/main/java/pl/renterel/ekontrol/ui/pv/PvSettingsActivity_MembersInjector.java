/*
 * Injects DevicesService into PvSettingsActivity. create wraps a provider, and injectMembers takes
 * one instance from it on each call and assigns it to the activity's package-private field through
 * injectDevicesService.
 */
package pl.renterel.ekontrol.ui.pv;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;

public final class PvSettingsActivity_MembersInjector implements MembersInjector<PvSettingsActivity> {
  private final Provider<DevicesService> devicesServiceProvider;

  public PvSettingsActivity_MembersInjector(Provider<DevicesService> devicesServiceProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
  }

  public static MembersInjector<PvSettingsActivity> create(
      Provider<DevicesService> devicesServiceProvider) {
    return new PvSettingsActivity_MembersInjector(devicesServiceProvider);
  }

  @Override
  public void injectMembers(PvSettingsActivity instance) {
    // Calls get once per injection; whether that returns a shared instance or a new one depends on
    // the provider behind it.
    injectDevicesService(instance, devicesServiceProvider.get());
  }

  public static void injectDevicesService(
      PvSettingsActivity instance, DevicesService devicesService) {
    instance.devicesService = devicesService;
  }
}
