/*
 * Implements ApplicationComponent. The Builder takes a required ApplicationModule and an optional
 * NetworkModule, and the constructor wraps each module binding in a DoubleCheck provider, so each
 * of the four objects is built once per component on first use. The provision methods only read
 * those providers, so every activity component built on this instance shares one DataSource and
 * one SharedPreferences.
 */
package pl.renterel.ekontrol.injector.component;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.data.DataSource;
import pl.renterel.ekontrol.injector.module.ApplicationModule;
import pl.renterel.ekontrol.injector.module.ApplicationModule_ProvideApplicationFactory;
import pl.renterel.ekontrol.injector.module.NetworkModule;
import pl.renterel.ekontrol.injector.module.NetworkModule_ProvideDataSourceFactory;
import pl.renterel.ekontrol.injector.module.NetworkModule_ProvideRetrofitFactory;
import pl.renterel.ekontrol.injector.module.NetworkModule_ProvidesSharedPreferencesFactory;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<RenterelApplication> provideApplicationProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<DataSource> provideDataSourceProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam, NetworkModule networkModuleParam) {
    initialize(applicationModuleParam, networkModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ApplicationModule applicationModuleParam, final NetworkModule networkModuleParam) {
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
    // Retrofit has no provision method; it is consumed only by the DataSource factory on the next
    // line.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam));
    // Needs the Retrofit and application providers assigned above it. The first dataSource() call
    // therefore also builds Retrofit and the application object if they do not exist yet.
    this.provideDataSourceProvider = DoubleCheck.provider(NetworkModule_ProvideDataSourceFactory.create(networkModuleParam, provideRetrofitProvider, provideApplicationProvider));
    // Depends only on the application provider, so calling sharedPreferences() does not build
    // Retrofit.
    this.providesSharedPreferencesProvider = DoubleCheck.provider(NetworkModule_ProvidesSharedPreferencesFactory.create(networkModuleParam, provideApplicationProvider));
  }

  @Override
  public RenterelApplication renterelApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public DataSource dataSource() {
    return provideDataSourceProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return providesSharedPreferencesProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public ApplicationComponent build() {
      // ApplicationModule cannot default, so building without it throws IllegalStateException.
      // NetworkModule falls back to a no-argument instance.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerApplicationComponent(applicationModule, networkModule);
    }
  }
}
