/*
 * Supplies SharedPreferences through NetworkModule's providesSharedPreferences. get resolves the
 * RenterelApplication provider and passes that application to the static helper, which invokes the
 * module and rejects a null result.
 */
package pl.renterel.ekontrol.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.renterel.ekontrol.RenterelApplication;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetworkModule module;

  private final Provider<RenterelApplication> applicationProvider;

  public NetworkModule_ProvidesSharedPreferencesFactory(NetworkModule module,
      Provider<RenterelApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The application is fetched on each get rather than stored at construction.
    return providesSharedPreferences(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidesSharedPreferencesFactory create(NetworkModule module,
      Provider<RenterelApplication> applicationProvider) {
    return new NetworkModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences providesSharedPreferences(NetworkModule module,
      RenterelApplication application) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
