/*
 * Dagger factory for the Retrofit client: get() and the static provideRetrofit both call
 * NetworkModule.provideRetrofit, and the factory keeps no instance between calls.
 */
package pl.renterel.ekontrol.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRetrofitFactory(module);
  }

  // Throws NullPointerException carrying this message if the module returns null.
  public static Retrofit provideRetrofit(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
