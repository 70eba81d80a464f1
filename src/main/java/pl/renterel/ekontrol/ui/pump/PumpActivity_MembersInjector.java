/*
 * Fills PumpActivity's devicesService field. Each injectMembers call takes one service from the
 * provider and assigns it through the static injectDevicesService, which also lets callers set the
 * field directly.
 */
package pl.renterel.ekontrol.ui.pump;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;

public final class PumpActivity_MembersInjector implements MembersInjector<PumpActivity> {
  private final Provider<DevicesService> devicesServiceProvider;

  public PumpActivity_MembersInjector(Provider<DevicesService> devicesServiceProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
  }

  public static MembersInjector<PumpActivity> create(
      Provider<DevicesService> devicesServiceProvider) {
    return new PumpActivity_MembersInjector(devicesServiceProvider);
  }

  @Override
  public void injectMembers(PumpActivity instance) {
    injectDevicesService(instance, devicesServiceProvider.get());
  }

  public static void injectDevicesService(PumpActivity instance, DevicesService devicesService) {
    instance.devicesService = devicesService;
  }
}
