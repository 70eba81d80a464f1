/*
 * Dagger member injector that fills LoginActivity's loginService field. injectMembers takes a
 * value from the provider on each call and passes it to the static injectLoginService, which
 * assigns the field directly. That field therefore cannot be private, and the activity must be
 * injected before it uses the service.
 */
package pl.renterel.ekontrol.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.login.LoginService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginService> loginServiceProvider;

  public LoginActivity_MembersInjector(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginService> loginServiceProvider) {
    return new LoginActivity_MembersInjector(loginServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectLoginService(
      LoginActivity instance, LoginService loginService) {
    instance.loginService = loginService;
  }
}
