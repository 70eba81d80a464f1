/*
 * Fills SettingsPump's @Inject devicesService field. injectMembers asks the provider for a
 * DevicesService on each call and hands it to the static injectDevicesService, which assigns the
 * field directly.
 */
package pl.renterel.ekontrol.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;

public final class SettingsPump_MembersInjector implements MembersInjector<SettingsPump> {
  private final Provider<DevicesService> devicesServiceProvider;

  public SettingsPump_MembersInjector(Provider<DevicesService> devicesServiceProvider) {  
    this.devicesServiceProvider = devicesServiceProvider;
  }

  public static MembersInjector<SettingsPump> create(Provider<DevicesService> devicesServiceProvider) {  
      return new SettingsPump_MembersInjector(devicesServiceProvider);
  }

  @Override
  public void injectMembers(SettingsPump instance) {  
    injectDevicesService(instance, devicesServiceProvider.get());
  }

  /**
   * Direct assignment works because the field is package-private and this class shares its
   * package.
   */
  public static void injectDevicesService(SettingsPump instance, DevicesService devicesService) {  
    instance.devicesService = devicesService;
  }
}
