/*
 * Implements LoginActivityComponent, wiring only LoginModule. DataSource and SharedPreferences
 * come from the parent ApplicationComponent through adapter providers and feed a
 * DoubleCheck-cached LoginService factory, and inject hands that service to LoginActivity. This
 * component's LoginService is separate from the one held by any DaggerActivityComponent, since
 * each component instance caches its own.
 */
package pl.renterel.ekontrol.injector.component;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.renterel.ekontrol.data.DataSource;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.injector.module.LoginModule_LoginServiceFactory;
import pl.renterel.ekontrol.network.login.LoginService;
import pl.renterel.ekontrol.ui.login.LoginActivity;
import pl.renterel.ekontrol.ui.login.LoginActivity_MembersInjector;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  private Provider<DataSource> dataSourceProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<LoginService> loginServiceProvider;

  private DaggerLoginActivityComponent(
      LoginModule loginModuleParam, ApplicationComponent applicationComponentParam) {
    initialize(loginModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final LoginModule loginModuleParam, final ApplicationComponent applicationComponentParam) {
    this.dataSourceProvider = new DataSourceProvider(applicationComponentParam);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
    // Takes the adapter fields assigned on the two lines above, so those assignments must come
    // first. The first get runs LoginModule's factory, and later gets return the same service.
    this.loginServiceProvider = DoubleCheck.provider(LoginModule_LoginServiceFactory.create(loginModuleParam, dataSourceProvider, sharedPreferencesProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Sets only the LoginService field and returns the instance, which inject discards.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * LoginModule defaults to a no-argument instance when unset, but a missing
     * applicationComponent makes checkBuilderRequirement throw IllegalStateException.
     */
    public LoginActivityComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLoginActivityComponent(loginModule, applicationComponent);
    }
  }

  /**
   * Forwards each get to the parent's dataSource() and throws NullPointerException with this
   * message if that returns null. SharedPreferencesProvider below does the same for
   * sharedPreferences().
   */
  private static class DataSourceProvider implements Provider<DataSource> {
    private final ApplicationComponent applicationComponent;

    DataSourceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataSource get() {
      return Preconditions.checkNotNull(applicationComponent.dataSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final ApplicationComponent applicationComponent;

    SharedPreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
