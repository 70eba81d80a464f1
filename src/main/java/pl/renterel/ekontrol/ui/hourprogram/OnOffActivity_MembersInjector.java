/*
 * Dagger members injector for OnOffActivity. injectMembers takes a DevicesService from the
 * provider on each call and writes it into the activity's package-private devicesService field,
 * which is why this class shares the activity's package. The static injectDevicesService sets that
 * field directly without a provider.
 */
package pl.renterel.ekontrol.ui.hourprogram;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;

public final class OnOffActivity_MembersInjector implements MembersInjector<OnOffActivity> {
  private final Provider<DevicesService> devicesServiceProvider;

  public OnOffActivity_MembersInjector(Provider<DevicesService> devicesServiceProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
  }

  public static MembersInjector<OnOffActivity> create(Provider<DevicesService> devicesServiceProvider) {
    return new OnOffActivity_MembersInjector(devicesServiceProvider);
  }

  @Override
  public void injectMembers(OnOffActivity instance) {
    injectDevicesService(instance, devicesServiceProvider.get());
  }

  public static void injectDevicesService(OnOffActivity instance, DevicesService devicesService) {
    instance.devicesService = devicesService;
  }
}
