/*
 * Dagger members injector that fills a FullSettingsCO1Activity's view model factory and devices
 * service fields from two providers. Each injectMembers call asks both providers for a value and
 * hands it to the static setter for that field.
 */
package pl.renterel.ekontrol.ui.settings.pump;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.injector.factory.SettingsCO1ViewModelFactory;
import pl.renterel.ekontrol.network.devices.DevicesService;

/**
 * Holds only the two providers, so one injector can serve any number of activity instances.
 */
public final class FullSettingsCO1Activity_MembersInjector implements MembersInjector<FullSettingsCO1Activity> {
  private final Provider<SettingsCO1ViewModelFactory> settingsCO1ViewModelFactoryProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  public FullSettingsCO1Activity_MembersInjector(
      Provider<SettingsCO1ViewModelFactory> settingsCO1ViewModelFactoryProvider,
      Provider<DevicesService> devicesServiceProvider) {
    this.settingsCO1ViewModelFactoryProvider = settingsCO1ViewModelFactoryProvider;
    this.devicesServiceProvider = devicesServiceProvider;
  }

  /**
   * Static factory that wraps the given providers in a new injector.
   */
  public static MembersInjector<FullSettingsCO1Activity> create(
      Provider<SettingsCO1ViewModelFactory> settingsCO1ViewModelFactoryProvider,
      Provider<DevicesService> devicesServiceProvider) {
    return new FullSettingsCO1Activity_MembersInjector(settingsCO1ViewModelFactoryProvider, devicesServiceProvider);
  }

  @Override
  public void injectMembers(FullSettingsCO1Activity instance) {
    // Each provider's get is called once per injection, factory first, then service, so a provider
    // that builds new objects gives every activity its own.
    injectSettingsCO1ViewModelFactory(instance, settingsCO1ViewModelFactoryProvider.get());
    injectDevicesService(instance, devicesServiceProvider.get());
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectSettingsCO1ViewModelFactory(FullSettingsCO1Activity instance,
      SettingsCO1ViewModelFactory settingsCO1ViewModelFactory) {
    instance.settingsCO1ViewModelFactory = settingsCO1ViewModelFactory;
  }

  public static void injectDevicesService(FullSettingsCO1Activity instance,
      DevicesService devicesService) {
    instance.devicesService = devicesService;
  }
}
