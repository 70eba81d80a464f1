/*
 * Declares the Dagger component that fills the injected fields of the main screens after login,
 * with one inject overload per activity class. DaggerActivityComponent implements it. Every listed
 * activity receives a DevicesService, DevicesActivity also receives a LoginService, and
 * FullSettingsCO1Activity also receives a view model factory.
 */
package pl.renterel.ekontrol.injector.component;

import dagger.Component;

import pl.renterel.ekontrol.injector.module.AppViewModelsModule;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.injector.scope.PerActivity;
import pl.renterel.ekontrol.ui.device.DeviceActivity;
import pl.renterel.ekontrol.ui.devices.DevicesActivity;
import pl.renterel.ekontrol.ui.hourprogram.OnOffActivity;
import pl.renterel.ekontrol.ui.hourprogram.PVOnOffActivity;
import pl.renterel.ekontrol.ui.hourprogram.PVOnOffActivitySecond;
import pl.renterel.ekontrol.ui.hourprogram.PumpV1OnOffActivity;
import pl.renterel.ekontrol.ui.hourprogram.PumpV2OnOffActivity;
import pl.renterel.ekontrol.ui.hourprogram.PumpV3OnOffActivity;
import pl.renterel.ekontrol.ui.pump.PumpActivity;
import pl.renterel.ekontrol.ui.pump.SavedSettingsPump;
import pl.renterel.ekontrol.ui.pv.PvActivity;
import pl.renterel.ekontrol.ui.pv.PvSettingsActivity;
import pl.renterel.ekontrol.ui.settings.SettingsActivity;
import pl.renterel.ekontrol.ui.settings.SettingsPump;
import pl.renterel.ekontrol.ui.settings.pump.FullSettingsCO1Activity;

/**
 * Scoped per activity and depends on ApplicationComponent, so its modules can draw only on what
 * that interface exposes: DataSource, RenterelApplication and SharedPreferences.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {LoginModule.class, DevicesModule.class, AppViewModelsModule.class})
public interface ActivityComponent {

    // Each overload takes an activity that already exists and sets its fields in place. Dagger
    // picks the overload by the argument's static type, so an instance passed through a supertype
    // reference gets only the fields that type declares. A new activity class needs its own
    // overload here before it can be injected.
    void inject(DevicesActivity activity);
    void inject(PumpActivity activity);
    void inject(DeviceActivity activity);
    void inject(SettingsActivity activity);
    void inject(OnOffActivity activity);
    void inject(PumpV1OnOffActivity activity);
    void inject(PumpV2OnOffActivity activity);
    void inject(PumpV3OnOffActivity activity);
    void inject(SettingsPump activity);
    void inject(SavedSettingsPump activity);
    void inject(PvActivity activity);
    void inject(PVOnOffActivity activity);
    void inject(PVOnOffActivitySecond activity);
    void inject(PvSettingsActivity activity);
    void inject(FullSettingsCO1Activity activity);
}
