/*
 * Fills the activity's devicesService field from a provider. create wraps the provider, and
 * injectMembers asks it for an instance on every call. injectMembers then passes that instance to
 * injectDevicesService, which assigns the field directly.
 */
package pl.renterel.ekontrol.ui.hourprogram;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;

public final class PumpV2OnOffActivity_MembersInjector implements MembersInjector<PumpV2OnOffActivity> {
  private final Provider<DevicesService> devicesServiceProvider;

  public PumpV2OnOffActivity_MembersInjector(Provider<DevicesService> devicesServiceProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
  }

  public static MembersInjector<PumpV2OnOffActivity> create(
      Provider<DevicesService> devicesServiceProvider) {
    return new PumpV2OnOffActivity_MembersInjector(devicesServiceProvider);
  }

  @Override
  public void injectMembers(PumpV2OnOffActivity instance) {
    injectDevicesService(instance, devicesServiceProvider.get());
  }

  public static void injectDevicesService(PumpV2OnOffActivity instance,
      DevicesService devicesService) {
    // The field must not be private for this direct assignment to compile.
    instance.devicesService = devicesService;
  }
}
