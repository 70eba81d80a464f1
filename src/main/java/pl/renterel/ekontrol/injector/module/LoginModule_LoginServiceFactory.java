/*
 * Lets Dagger obtain a LoginService through LoginModule. It stores the module and providers for
 * DataSource and SharedPreferences. Each get asks both providers for a value and hands the pair to
 * the static loginService, which invokes the module and refuses a null result. No instance is
 * cached here, so each get builds a new service.
 */
package pl.renterel.ekontrol.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.renterel.ekontrol.data.DataSource;
import pl.renterel.ekontrol.network.login.LoginService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_LoginServiceFactory implements Factory<LoginService> {
  private final LoginModule module;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginModule_LoginServiceFactory(LoginModule module,
      Provider<DataSource> dataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginService get() {
    // Both providers are queried only when get runs, DataSource first, so a failure in either
    // surfaces at this call.
    return loginService(module, dataSourceProvider.get(), sharedPreferencesProvider.get());
  }

  public static LoginModule_LoginServiceFactory create(LoginModule module,
      Provider<DataSource> dataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginModule_LoginServiceFactory(module, dataSourceProvider, sharedPreferencesProvider);
  }

  public static LoginService loginService(LoginModule module, DataSource dataSource,
      SharedPreferences sharedPreferences) {
    // A null from LoginModule.loginService raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.loginService(dataSource, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
