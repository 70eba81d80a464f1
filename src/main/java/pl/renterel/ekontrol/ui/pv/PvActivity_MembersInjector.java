/*
 * Dagger members injector for PvActivity: injectMembers asks the provider for a DevicesService on
 * every call and writes it into the activity's package-private devicesService field through
 * injectDevicesService.
 */
package pl.renterel.ekontrol.ui.pv;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;

public final class PvActivity_MembersInjector implements MembersInjector<PvActivity> {
  private final Provider<DevicesService> devicesServiceProvider;

  public PvActivity_MembersInjector(Provider<DevicesService> devicesServiceProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
  }

  public static MembersInjector<PvActivity> create(Provider<DevicesService> devicesServiceProvider) {
    return new PvActivity_MembersInjector(devicesServiceProvider);
  }

  @Override
  public void injectMembers(PvActivity instance) {
    injectDevicesService(instance, devicesServiceProvider.get());
  }

  /**
   * Callable on its own to set the field directly, bypassing the provider.
   */
  public static void injectDevicesService(PvActivity instance, DevicesService devicesService) {
    instance.devicesService = devicesService;
  }
}
