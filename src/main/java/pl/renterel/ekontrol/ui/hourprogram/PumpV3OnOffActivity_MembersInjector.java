/*
 * Supplies PumpV3OnOffActivity with its DevicesService. On each call, injectMembers takes one
 * instance from the provider and assigns it to the activity's field through injectDevicesService.
 */
package pl.renterel.ekontrol.ui.hourprogram;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;

public final class PumpV3OnOffActivity_MembersInjector implements MembersInjector<PumpV3OnOffActivity> {
  private final Provider<DevicesService> devicesServiceProvider;

  public PumpV3OnOffActivity_MembersInjector(Provider<DevicesService> devicesServiceProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
  }

  public static MembersInjector<PumpV3OnOffActivity> create(
      Provider<DevicesService> devicesServiceProvider) {
    return new PumpV3OnOffActivity_MembersInjector(devicesServiceProvider);
  }

  @Override
  public void injectMembers(PumpV3OnOffActivity instance) {
    injectDevicesService(instance, devicesServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's field must stay visible within this package.
   */
  public static void injectDevicesService(
      PumpV3OnOffActivity instance, DevicesService devicesService) {
    instance.devicesService = devicesService;
  }
}
