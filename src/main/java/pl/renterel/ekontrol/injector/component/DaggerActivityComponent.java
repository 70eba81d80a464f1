/*
 * Implements ActivityComponent. The Builder collects three optional modules and the required
 * ApplicationComponent, the constructor wires the providers once, and each inject call writes
 * dependencies into one activity's fields. DataSource and SharedPreferences are fetched from the
 * ApplicationComponent through two small adapter providers and fed into the DevicesModule and
 * LoginModule factories. DoubleCheck wraps both service providers, so every activity injected
 * through the same component instance shares one DevicesService and one LoginService. The view
 * model factory for FullSettingsCO1Activity is not cached and is made anew on each injection.
 */
package pl.renterel.ekontrol.injector.component;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.renterel.ekontrol.data.DataSource;
import pl.renterel.ekontrol.injector.module.AppViewModelsModule;
import pl.renterel.ekontrol.injector.module.AppViewModelsModule_ProvideSettingsCO1ViewModelFactoryFactory;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.DevicesModule_DevicesServiceFactory;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.injector.module.LoginModule_LoginServiceFactory;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.network.login.LoginService;
import pl.renterel.ekontrol.ui.device.DeviceActivity;
import pl.renterel.ekontrol.ui.device.DeviceActivity_MembersInjector;
import pl.renterel.ekontrol.ui.devices.DevicesActivity;
import pl.renterel.ekontrol.ui.devices.DevicesActivity_MembersInjector;
import pl.renterel.ekontrol.ui.hourprogram.OnOffActivity;
import pl.renterel.ekontrol.ui.hourprogram.OnOffActivity_MembersInjector;
import pl.renterel.ekontrol.ui.hourprogram.PVOnOffActivity;
import pl.renterel.ekontrol.ui.hourprogram.PVOnOffActivitySecond;
import pl.renterel.ekontrol.ui.hourprogram.PVOnOffActivitySecond_MembersInjector;
import pl.renterel.ekontrol.ui.hourprogram.PVOnOffActivity_MembersInjector;
import pl.renterel.ekontrol.ui.hourprogram.PumpV1OnOffActivity;
import pl.renterel.ekontrol.ui.hourprogram.PumpV1OnOffActivity_MembersInjector;
import pl.renterel.ekontrol.ui.hourprogram.PumpV2OnOffActivity;
import pl.renterel.ekontrol.ui.hourprogram.PumpV2OnOffActivity_MembersInjector;
import pl.renterel.ekontrol.ui.hourprogram.PumpV3OnOffActivity;
import pl.renterel.ekontrol.ui.hourprogram.PumpV3OnOffActivity_MembersInjector;
import pl.renterel.ekontrol.ui.pump.PumpActivity;
import pl.renterel.ekontrol.ui.pump.PumpActivity_MembersInjector;
import pl.renterel.ekontrol.ui.pump.SavedSettingsPump;
import pl.renterel.ekontrol.ui.pump.SavedSettingsPump_MembersInjector;
import pl.renterel.ekontrol.ui.pv.PvActivity;
import pl.renterel.ekontrol.ui.pv.PvActivity_MembersInjector;
import pl.renterel.ekontrol.ui.pv.PvSettingsActivity;
import pl.renterel.ekontrol.ui.pv.PvSettingsActivity_MembersInjector;
import pl.renterel.ekontrol.ui.settings.SettingsActivity;
import pl.renterel.ekontrol.ui.settings.SettingsActivity_MembersInjector;
import pl.renterel.ekontrol.ui.settings.SettingsPump;
import pl.renterel.ekontrol.ui.settings.SettingsPump_MembersInjector;
import pl.renterel.ekontrol.ui.settings.pump.FullSettingsCO1Activity;
import pl.renterel.ekontrol.ui.settings.pump.FullSettingsCO1Activity_MembersInjector;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Kept as a field because the view model factory is obtained by a direct static call at
   * injection time, not through a stored provider.
   */
  private final AppViewModelsModule appViewModelsModule;

  /**
   * Adapter providers that forward each get to the parent component, so repeat calls go back to
   * the parent every time.
   */
  private Provider<DataSource> dataSourceProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Wrapped in DoubleCheck by initialize. The first get builds the service, and later gets return
   * that same instance for the life of this component.
   */
  private Provider<DevicesService> devicesServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  /**
   * Reached only through Builder.build, which has already replaced missing modules with defaults,
   * so no module argument is null here.
   */
  private DaggerActivityComponent(
      LoginModule loginModuleParam,
      DevicesModule devicesModuleParam,
      AppViewModelsModule appViewModelsModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.appViewModelsModule = appViewModelsModuleParam;
    initialize(loginModuleParam, devicesModuleParam, appViewModelsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final LoginModule loginModuleParam,
      final DevicesModule devicesModuleParam,
      final AppViewModelsModule appViewModelsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.dataSourceProvider = new DataSourceProvider(applicationComponentParam);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
    // The adapter fields must be assigned before this line because create receives their current
    // values. Moving these two lines above the adapters would hand null providers to the
    // factories.
    this.devicesServiceProvider = DoubleCheck.provider(DevicesModule_DevicesServiceFactory.create(devicesModuleParam, dataSourceProvider, sharedPreferencesProvider));
    // LoginService uses the same two adapters as DevicesService, so both services draw on the same
    // parent DataSource and SharedPreferences.
    this.loginServiceProvider = DoubleCheck.provider(LoginModule_LoginServiceFactory.create(loginModuleParam, dataSourceProvider, sharedPreferencesProvider));
  }

  /**
   * Each public inject only delegates to its private helper below; the helper's return value is
   * discarded.
   */
  @Override
  public void inject(DevicesActivity activity) {
    injectDevicesActivity(activity);
  }

  @Override
  public void inject(PumpActivity activity) {
    injectPumpActivity(activity);
  }

  @Override
  public void inject(DeviceActivity activity) {
    injectDeviceActivity(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  @Override
  public void inject(OnOffActivity activity) {
    injectOnOffActivity(activity);
  }

  @Override
  public void inject(PumpV1OnOffActivity activity) {
    injectPumpV1OnOffActivity(activity);
  }

  @Override
  public void inject(PumpV2OnOffActivity activity) {
    injectPumpV2OnOffActivity(activity);
  }

  @Override
  public void inject(PumpV3OnOffActivity activity) {
    injectPumpV3OnOffActivity(activity);
  }

  @Override
  public void inject(SettingsPump activity) {
    injectSettingsPump(activity);
  }

  @Override
  public void inject(SavedSettingsPump activity) {
    injectSavedSettingsPump(activity);
  }

  @Override
  public void inject(PvActivity activity) {
    injectPvActivity(activity);
  }

  @Override
  public void inject(PVOnOffActivity activity) {
    injectPVOnOffActivity(activity);
  }

  @Override
  public void inject(PVOnOffActivitySecond activity) {
    injectPVOnOffActivitySecond(activity);
  }

  @Override
  public void inject(PvSettingsActivity activity) {
    injectPvSettingsActivity(activity);
  }

  @Override
  public void inject(FullSettingsCO1Activity activity) {
    injectFullSettingsCO1Activity(activity);
  }

  /**
   * The only helper that sets two services. On a fresh component, the first
   * devicesServiceProvider.get() runs the DevicesModule factory, which pulls DataSource and
   * SharedPreferences through the adapters.
   */
  private DevicesActivity injectDevicesActivity(DevicesActivity instance) {
    DevicesActivity_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    DevicesActivity_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * This helper and the helpers below it through PvSettingsActivity each set a single
   * DevicesService field and return the same instance they received.
   */
  private PumpActivity injectPumpActivity(PumpActivity instance) {
    PumpActivity_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  private DeviceActivity injectDeviceActivity(DeviceActivity instance) {
    DeviceActivity_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  private OnOffActivity injectOnOffActivity(OnOffActivity instance) {
    OnOffActivity_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  private PumpV1OnOffActivity injectPumpV1OnOffActivity(PumpV1OnOffActivity instance) {
    PumpV1OnOffActivity_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  private PumpV2OnOffActivity injectPumpV2OnOffActivity(PumpV2OnOffActivity instance) {
    PumpV2OnOffActivity_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  private PumpV3OnOffActivity injectPumpV3OnOffActivity(PumpV3OnOffActivity instance) {
    PumpV3OnOffActivity_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  private SettingsPump injectSettingsPump(SettingsPump instance) {
    SettingsPump_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  private SavedSettingsPump injectSavedSettingsPump(SavedSettingsPump instance) {
    SavedSettingsPump_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  private PvActivity injectPvActivity(PvActivity instance) {
    PvActivity_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  private PVOnOffActivity injectPVOnOffActivity(PVOnOffActivity instance) {
    PVOnOffActivity_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  private PVOnOffActivitySecond injectPVOnOffActivitySecond(PVOnOffActivitySecond instance) {
    PVOnOffActivitySecond_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  private PvSettingsActivity injectPvSettingsActivity(PvSettingsActivity instance) {
    PvSettingsActivity_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  private FullSettingsCO1Activity injectFullSettingsCO1Activity(FullSettingsCO1Activity instance) {
    // Calls the module method directly on each injection, so two FullSettingsCO1Activity instances
    // get two separate factories while sharing one DevicesService.
    FullSettingsCO1Activity_MembersInjector.injectSettingsCO1ViewModelFactory(instance, AppViewModelsModule_ProvideSettingsCO1ViewModelFactoryFactory.provideSettingsCO1ViewModelFactory(appViewModelsModule));
    FullSettingsCO1Activity_MembersInjector.injectDevicesService(instance, devicesServiceProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null with a NullPointerException from checkNotNull. Calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private DevicesModule devicesModule;

    private AppViewModelsModule appViewModelsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder devicesModule(DevicesModule devicesModule) {
      this.devicesModule = Preconditions.checkNotNull(devicesModule);
      return this;
    }

    public Builder appViewModelsModule(AppViewModelsModule appViewModelsModule) {
      this.appViewModelsModule = Preconditions.checkNotNull(appViewModelsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Missing modules fall back to no-argument instances, while applicationComponent has no
     * default. For example, builder().applicationComponent(app).build() gets fresh LoginModule,
     * DevicesModule and AppViewModelsModule objects, but omitting applicationComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public ActivityComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (devicesModule == null) {
        this.devicesModule = new DevicesModule();
      }
      if (appViewModelsModule == null) {
        this.appViewModelsModule = new AppViewModelsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(loginModule, devicesModule, appViewModelsModule, applicationComponent);
    }
  }

  /**
   * Turns the parent's dataSource() provision method into a Provider. get throws
   * NullPointerException with the given message if the parent returns null.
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

  /**
   * Same adapter shape as DataSourceProvider, wrapping the parent's sharedPreferences() call with
   * the same null check.
   */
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
