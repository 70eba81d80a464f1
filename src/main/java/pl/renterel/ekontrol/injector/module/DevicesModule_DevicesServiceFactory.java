/*
 * Lets Dagger obtain a DevicesService through DevicesModule. The factory holds the module and a
 * provider for each of the service's two dependencies. Each get resolves both providers and passes
 * their values to the static devicesService, which calls the module method and rejects a null
 * result. The factory keeps no instance of its own, so every get call reaches the module's
 * constructor call again.
 */
package pl.renterel.ekontrol.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.renterel.ekontrol.data.DataSource;
import pl.renterel.ekontrol.network.devices.DevicesService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevicesModule_DevicesServiceFactory implements Factory<DevicesService> {
  private final DevicesModule module;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DevicesModule_DevicesServiceFactory(DevicesModule module,
      Provider<DataSource> dataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DevicesService get() {
    // Dependencies are resolved at call time, not at construction, in argument order: DataSource
    // first, then SharedPreferences.
    return devicesService(module, dataSourceProvider.get(), sharedPreferencesProvider.get());
  }

  public static DevicesModule_DevicesServiceFactory create(DevicesModule module,
      Provider<DataSource> dataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DevicesModule_DevicesServiceFactory(module, dataSourceProvider, sharedPreferencesProvider);
  }

  public static DevicesService devicesService(DevicesModule module, DataSource dataSource,
      SharedPreferences sharedPreferences) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.devicesService(dataSource, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
