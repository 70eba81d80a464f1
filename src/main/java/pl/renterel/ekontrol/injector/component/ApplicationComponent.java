/*
 * Application-wide Dagger component built from ApplicationModule and NetworkModule. Its three
 * provision methods are the only bindings that ActivityComponent and LoginActivityComponent can
 * reach from it.
 */
package pl.renterel.ekontrol.injector.component;

import android.content.SharedPreferences;

import dagger.Component;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.data.DataSource;
import pl.renterel.ekontrol.injector.module.ApplicationModule;
import pl.renterel.ekontrol.injector.module.NetworkModule;
import pl.renterel.ekontrol.injector.scope.PerApplication;

@PerApplication
@Component(modules = {ApplicationModule.class, NetworkModule.class})
public interface ApplicationComponent {
    DataSource dataSource();
    RenterelApplication renterelApplication();
    SharedPreferences sharedPreferences();
}
