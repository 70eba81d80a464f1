/*
 * Sets the two @Inject fields of DevicesActivity from providers. injectMembers takes one instance
 * from each provider and assigns it directly, which works because those fields are package-private
 * rather than private. The static inject methods set a single field and can be called without an
 * injector instance.
 */
package pl.renterel.ekontrol.ui.devices;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.network.login.LoginService;

public final class DevicesActivity_MembersInjector implements MembersInjector<DevicesActivity> {
  /**
   * get() is called on every injectMembers call; whether it returns a shared instance depends on
   * how the provider is scoped.
   */
  private final Provider<DevicesService> devicesServiceProvider;

  private final Provider<LoginService> loginServiceProvider;

  public DevicesActivity_MembersInjector(
      Provider<DevicesService> devicesServiceProvider, Provider<LoginService> loginServiceProvider) {  
    this.devicesServiceProvider = devicesServiceProvider;  
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<DevicesActivity> create(
      Provider<DevicesService> devicesServiceProvider, Provider<LoginService> loginServiceProvider) {
    return new DevicesActivity_MembersInjector(devicesServiceProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(DevicesActivity instance) {
    injectDevicesService(instance, devicesServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectDevicesService(
      DevicesActivity instance, DevicesService devicesService) {
    instance.devicesService = devicesService;
  }

  public static void injectLoginService(DevicesActivity instance, LoginService loginService) {
    instance.loginService = loginService;
  }
}
