/*
 * Dagger member injector for DeviceActivity. Each injectMembers call takes one DevicesService from
 * the provider and writes it straight into the activity's package-private field. No other member
 * is set.
 */
package pl.renterel.ekontrol.ui.device;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;

public final class DeviceActivity_MembersInjector implements MembersInjector<DeviceActivity> {
  private final Provider<DevicesService> devicesServiceProvider;

  public DeviceActivity_MembersInjector(Provider<DevicesService> devicesServiceProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
  }

  public static MembersInjector<DeviceActivity> create(Provider<DevicesService> devicesServiceProvider) {
    return new DeviceActivity_MembersInjector(devicesServiceProvider);
  }

  @Override
  public void injectMembers(DeviceActivity instance) {
    // The provider is asked on every injection, so its scope decides whether activities share one
    // service instance.
    injectDevicesService(instance, devicesServiceProvider.get());
  }

  public static void injectDevicesService(DeviceActivity instance, DevicesService devicesService) {
    instance.devicesService = devicesService;
  }
}
