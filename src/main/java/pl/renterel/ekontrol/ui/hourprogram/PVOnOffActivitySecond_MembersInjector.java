/*
 * Fills the devicesService field of a PVOnOffActivitySecond from a Provider, asking the provider
 * for an instance on each injectMembers call. The static setter writes the field directly, which
 * works because that field is package-visible and this class is in the same package.
 */
package pl.renterel.ekontrol.ui.hourprogram;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;

public final class PVOnOffActivitySecond_MembersInjector implements MembersInjector<PVOnOffActivitySecond> {
  private final Provider<DevicesService> devicesServiceProvider;

  public PVOnOffActivitySecond_MembersInjector(Provider<DevicesService> devicesServiceProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
  }

  public static MembersInjector<PVOnOffActivitySecond> create(
      Provider<DevicesService> devicesServiceProvider) {
    return new PVOnOffActivitySecond_MembersInjector(devicesServiceProvider);
  }

  /**
   * Each call gets a fresh value from the provider.
   */
  @Override
  public void injectMembers(PVOnOffActivitySecond instance) {
    injectDevicesService(instance, devicesServiceProvider.get());
  }

  public static void injectDevicesService(
      PVOnOffActivitySecond instance, DevicesService devicesService) {
    instance.devicesService = devicesService;
  }
}
