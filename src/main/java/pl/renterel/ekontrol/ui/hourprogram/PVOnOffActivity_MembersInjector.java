/*
 * Supplies a PVOnOffActivity with its DevicesService. injectMembers takes one instance from the
 * stored Provider on each call and hands it to injectDevicesService, which writes it straight into
 * the activity's devicesService field and can also be called on its own with a ready service.
 */
package pl.renterel.ekontrol.ui.hourprogram;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;

public final class PVOnOffActivity_MembersInjector implements MembersInjector<PVOnOffActivity> {
  private final Provider<DevicesService> devicesServiceProvider;

  public PVOnOffActivity_MembersInjector(Provider<DevicesService> devicesServiceProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
  }

  public static MembersInjector<PVOnOffActivity> create(Provider<DevicesService> devicesServiceProvider) {
    return new PVOnOffActivity_MembersInjector(devicesServiceProvider);
  }

  @Override
  public void injectMembers(PVOnOffActivity instance) {
    injectDevicesService(instance, devicesServiceProvider.get());
  }

  public static void injectDevicesService(PVOnOffActivity instance, DevicesService devicesService) {
    instance.devicesService = devicesService;
  }
}
