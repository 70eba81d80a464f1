/*
 * Fills the devicesService field of a SavedSettingsPump. injectMembers takes a DevicesService from
 * the stored Provider on each call and hands it to injectDevicesService. That method writes the
 * package-visible field directly, so the field cannot be private.
 */
package pl.renterel.ekontrol.ui.pump;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;

public final class SavedSettingsPump_MembersInjector implements MembersInjector<SavedSettingsPump> {
  private final Provider<DevicesService> devicesServiceProvider;

  public SavedSettingsPump_MembersInjector(Provider<DevicesService> devicesServiceProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
  }

  public static MembersInjector<SavedSettingsPump> create(Provider<DevicesService> devicesServiceProvider) {
    return new SavedSettingsPump_MembersInjector(devicesServiceProvider);
  }

  @Override
  public void injectMembers(SavedSettingsPump instance) {
    injectDevicesService(instance, devicesServiceProvider.get());
  }

  public static void injectDevicesService(SavedSettingsPump instance, DevicesService devicesService) {
    instance.devicesService = devicesService;
  }
}
