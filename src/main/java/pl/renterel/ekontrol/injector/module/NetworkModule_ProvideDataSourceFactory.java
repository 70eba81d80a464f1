/*
 * Supplies a DataSource through NetworkModule's provideDataSource. The factory holds the module
 * plus providers for a Retrofit instance and the RenterelApplication. Each get resolves Retrofit
 * first, then the application, and passes both to the static provideDataSource, which calls the
 * module and throws if it returns null. The factory itself stores no result.
 */
package pl.renterel.ekontrol.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.data.DataSource;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideDataSourceFactory implements Factory<DataSource> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RenterelApplication> applicationProvider;

  public NetworkModule_ProvideDataSourceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<RenterelApplication> applicationProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataSource get() {
    // Resolution order follows the argument list, so the Retrofit provider runs before the
    // application provider on every call.
    return provideDataSource(module, retrofitProvider.get(), applicationProvider.get());
  }

  public static NetworkModule_ProvideDataSourceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<RenterelApplication> applicationProvider) {
    return new NetworkModule_ProvideDataSourceFactory(module, retrofitProvider, applicationProvider);
  }

  public static DataSource provideDataSource(NetworkModule module, Retrofit retrofit,
      RenterelApplication application) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDataSource(retrofit, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
